/*
 * Wraps a subclass's data rows with an optional header view at adapter position 0 and an optional
 * footer view at the last position, and adds click, long-click and choice handling. The final
 * RecyclerView methods handle the header and footer rows themselves. For every other row they
 * subtract getHeaderCount() from the adapter position before calling the matching Impl method, so
 * subclasses only see data positions. A ChoiceModeManager set here is linked back to this adapter,
 * gets clicks before the item listener and supplies the checked state applied in each bind.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.log.L;
import cn.selrora.log.Logger;

public abstract class ComplexAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_DEFAULT = 0;
    /**
     * Fixed ids for the header and footer rows, taken from the two ends of the long range.
     */
    private static final long HEADER_ID = Long.MIN_VALUE;
    private static final long FOOTER_ID = Long.MAX_VALUE;
    /**
     * Reserved view types: getItemViewTypeImpl must not return these, since onCreateViewHolder
     * checks them first and would build a header or footer holder for a data row.
     */
    private static final int HEADER_TYPE = 1991;
    private static final int FOOTER_TYPE = 1992;
    private static final Logger LOG = L.withTag("ComplexAdapter");
    /**
     * Set while attached to a RecyclerView, null after detach.
     */
    protected RecyclerView mRecyclerView;

    private View mHeaderView;
    private View mFooterView;
    private ChoiceModeManager mChoiceModeManager;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        if (mFooterView == footerView) {
            return;
        }

        // Notifications run before the field changes, so getItemCount() still reflects the old
        // state; with a header, 3 data rows and no footer the count is 4, and the new footer is
        // inserted at 4.
        if (mFooterView == null) {
            notifyItemInserted(getItemCount());
        } else {
            // The old footer is still counted, so it is the last row. A new footer takes its
            // place.
            notifyItemRemoved(getItemCount() - 1);
            if (footerView != null) {
                notifyItemInserted(getItemCount() - 1);
            }
        }

        mFooterView = footerView;
    }

    public void setHeaderView(View headerView) {
        if (mHeaderView == headerView) {
            return;
        }

        if (mHeaderView == null) {
            // The header always takes position 0, so adding one shifts every other row down by
            // one.
            notifyItemInserted(0);
        } else {
            notifyItemRemoved(0);
            if (headerView != null) {
                notifyItemInserted(0);
            }
        }

        mHeaderView = headerView;
    }


    public ChoiceModeManager getChoiceModeManager() {
        return mChoiceModeManager;
    }

    public void setChoiceModeManager(ChoiceModeManager choiceModeManager) {
        // Passing the same instance skips the full rebind.
        if (mChoiceModeManager == choiceModeManager) {
            return;
        }

        mChoiceModeManager = choiceModeManager;
        if (mChoiceModeManager != null) {
            mChoiceModeManager.setAdapter(this);
        }

        // A full rebind lets every row pick up the new manager's checked state, or show unchecked
        // when the manager is null.
        notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        mRecyclerView = null;
    }

    /**
     * Called once per data holder from onCreateViewHolder. Which handlers get attached depends on
     * the listeners set at that moment, while each handler reads the fields again when clicked.
     * Positions passed out are data positions, and ids come from getItemId on the adapter
     * position.
     */
    private void bindClickListener(final VH holder) {
        // init click info
        if (mChoiceModeManager != null || mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than at creation, because inserts, removals and
                    // recycling move the holder; NO_POSITION comes back when the holder no longer
                    // has a valid place, for example after its item was removed.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        long id = getItemId(pos);

                        // Choice state changes before the item listener runs, so that listener
                        // already sees the new checked state.
                        if (mChoiceModeManager != null) {
                            mChoiceModeManager.onItemClick(ComplexAdapter.this, holder, pos - getHeaderCount(), id);
                        }

                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(ComplexAdapter.this, holder, pos - getHeaderCount(), id);
                        }
                    } else {
                        LOG.w("onClick(), adapter_position == NO_POSITION");
                    }
                }
            });
        }

        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemLongClickListener != null) {
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            return mOnItemLongClickListener.onItemLongClick(ComplexAdapter.this, holder, pos - getHeaderCount(), getItemId(pos));
                        }
                    }

                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    public int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    @Deprecated
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            // Header and footer holders wrap the single stored view and get no click handlers.
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }

        if (viewType == FOOTER_TYPE) {
            return new RecyclerView.ViewHolder(mFooterView) {
            };
        }

        VH vh = onCreateViewHolderImpl(parent, viewType);
        bindClickListener(vh);
        return vh;
    }

    @Deprecated
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type != HEADER_TYPE && type != FOOTER_TYPE) {
            // The checked state is applied before onBindViewHolderImpl, so a subclass can still
            // change the view after it; with no manager every row is shown unchecked.
            ChoiceModeManager.bindItemCheckState(holder.itemView, mChoiceModeManager != null && mChoiceModeManager.isItemChecked(position - getHeaderCount()));
            onBindViewHolderImpl((VH) holder, position - getHeaderCount());
        }
    }

    @Deprecated
    @Override
    public final long getItemId(int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case HEADER_TYPE:
                return HEADER_ID;

            case FOOTER_TYPE:
                return FOOTER_ID;

            default:
                // 如果需要支持 stable id 请覆盖 getItemIdImpl 实现需要的功能
                return getItemIdImpl(position - getHeaderCount());
        }
    }

    @Deprecated
    @Override
    public final int getItemViewType(int position) {
        // Example with header, footer and 3 data rows: getItemCount() is 5, position 0 is the
        // header, 4 is the footer, and 1 to 3 become data positions 0 to 2.
        if (mHeaderView != null && position == 0) {
            return HEADER_TYPE;
        }

        // Checked after the header test, so with a header, a footer and no data rows, position 1
        // is the footer.
        if (mFooterView != null && position == getItemCount() - 1) {
            return FOOTER_TYPE;
        }

        return getItemViewTypeImpl(position - getHeaderCount());
    }

    @Deprecated
    @Override
    public final int getItemCount() {
        int count = getItemCountImpl();

        // added header and footer
        if (mHeaderView != null) {
            count++;
        }

        if (mFooterView != null) {
            count++;
        }

        return count;
    }

    abstract public int getItemCountImpl();

    public long getItemIdImpl(int position) {
        // Every data row gets -1 unless a subclass overrides this.
        return -1;
    }

    public int getItemViewTypeImpl(int postion) {
        return VIEW_TYPE_DEFAULT;
    }

    abstract public VH onCreateViewHolderImpl(ViewGroup parent, int viewType);

    abstract public void onBindViewHolderImpl(VH holder, int position);

    public interface OnItemClickListener {
        void onItemClick(ComplexAdapter adapter, RecyclerView.ViewHolder holder, int position, long id);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(ComplexAdapter adapter, RecyclerView.ViewHolder holder, int position, long id);
    }
}
