package com.xm.tongmei.ui.swipe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers which rows of a list are swiped open, by row id, so a recycled SwipeRevealLayout shows
 * the state of the row it is bound to rather than of the row it showed before.
 */
public class ViewBinderHelper {

    private final Set<String> mOpenIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> mLayoutsById = new HashMap<>();
    private final Map<SwipeRevealLayout, String> mIdsByLayout = new HashMap<>();

    /**
     * Binds layout to the row id and restores that row's state without animation. Call it from
     * onBindViewHolder.
     */
    public void bind(final SwipeRevealLayout layout, final String id) {
        // If this layout last showed another row and still holds that row's slot, free the slot so
        // the old id no longer points at a view that now shows a different row.
        String oldId = mIdsByLayout.get(layout);
        if (oldId != null && !oldId.equals(id) && mLayoutsById.get(oldId) == layout) {
            mLayoutsById.remove(oldId);
        }
        // A different layout that held this id loses its id, so its old listener stops recording
        // state for this row.
        SwipeRevealLayout oldLayout = mLayoutsById.get(id);
        if (oldLayout != null && oldLayout != layout) {
            mIdsByLayout.remove(oldLayout);
        }
        mLayoutsById.put(id, layout);
        mIdsByLayout.put(layout, id);

        // Only restore here; the listener below records the new state.
        layout.setOnStateChangeListener(null);
        // Restores without animation, so a recycled row never visibly swipes while the list
        // scrolls.
        if (mOpenIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setOnStateChangeListener(new SwipeRevealLayout.OnStateChangeListener() {
            @Override
            public void onStateChanged(SwipeRevealLayout changed, boolean opened) {
                // A layout keeps its listener after another layout takes over its id; only the
                // layout that currently holds the id may record its state.
                if (!id.equals(mIdsByLayout.get(changed))) {
                    return;
                }
                if (opened) {
                    mOpenIds.add(id);
                } else {
                    mOpenIds.remove(id);
                }
            }
        });
    }
}
