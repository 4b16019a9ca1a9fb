/*
 * A bottom sheet for picking one string from a list. The inner TissueAdapter holds the selected
 * position, starting from the index given to the constructor. Tapping a row only moves the
 * highlight. Confirm reports the selected string and its position to onTissueListener, while
 * cancel dismisses without reporting. setListener must be called before a confirm that has a valid
 * selection.
 */
package com.xm.tongmei.ui.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.xm.tongmei.R;

import java.util.List;

public class TissuePop extends BottomPopupView {

    /**
     * The list is handed straight to the adapter as its data; this class keeps no copy.
     */
    private List<String> mList;
    private TissueAdapter mTissueAdapter;
    /**
     * The initial selection. A value of -1, or any out-of-range value, leaves no row highlighted.
     */
    private int mIndex;
    private onTissueListener mListener;

    public TissuePop(@NonNull Context context, List<String> list, int index) {
        super(context);
        this.mList = list;
        this.mIndex = index;
    }

    @Override
    protected void onCreate() {
        initRv();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_success).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no row selected (-1, out of range or an empty list) confirm only closes
                // the sheet.
                int index = mTissueAdapter.getIndex();
                if (index >= 0 && index < mTissueAdapter.getData().size()) {
                    mListener.onTissue(mTissueAdapter.getData().get(index), index);
                }
            }
        });
    }

    public void setListener(onTissueListener listener) {
        this.mListener = listener;
    }

    private void initRv() {
        RecyclerView rvItem = findViewById(R.id.rv_item);
        rvItem.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is only created here in onCreate, so mTissueAdapter is null before the sheet
        // is built.
        rvItem.setAdapter(mTissueAdapter = new TissueAdapter(mList, mIndex));
        mTissueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap stores the position and redraws the rows; nothing is reported until
                // confirm.
                mTissueAdapter.setIndex(position);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tissue_view;
    }

    public class TissueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * The -1 initialiser is always overwritten by the constructor argument.
         */
        private int index = -1;

        public TissueAdapter(List<String> data, int index) {
            super(R.layout.recycle_item_tissue_item, data);
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
            // Rebinding every row clears the old highlight and paints the new one, because convert
            // picks each row's colour from index.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, @Nullable String item) {
            // The selected row is drawn in color33 and all others in color99. For example, with
            // index 2 only the third row gets color33.
            holder.setText(R.id.tv_value, item)
                    .setTextColorRes(R.id.tv_value, holder.getLayoutPosition() == index ? R.color.color33 : R.color.color99);
        }
    }

    /**
     * The lowercase name is kept as declared. The listener receives the chosen string and its
     * adapter position.
     */
    public interface onTissueListener {
        void onTissue(String tissue, int index);
    }
}
