/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
 * project.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Supplies the titles and the indicator of a CommonNavigator.
 */
public abstract class CommonNavigatorAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    /**
     * Creates the title view for index; the returned object must be a View.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * Creates the indicator (a View), or returns null for none.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Makes the navigator rebuild its titles and indicator.
     */
    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
