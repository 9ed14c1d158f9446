/*
 * Turns a RecyclerView adapter's change notices into updates of the layout manager's sorted list
 * of sticky header positions. An insert shifts the later entries forward, then adds any new
 * headers. A removal drops the entries inside the range, then shifts the later entries back. A
 * move rewrites the affected entries and re-sorts each one through sortHeaderAtIndex(). A full
 * change rebuilds the list from the adapter's isStickyHeader(). After a rebuild or a removal,
 * e(null) is called when f is non-null and the list no longer holds g.
 */
package com.airbnb.epoxy.stickyheader;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.BaseEpoxyAdapter;

/**
 * Keeps the manager's header position list in step with adapter changes. Every branch puts entries
 * back in ascending order, which the index scans below depend on.
 */
public final class HeaderPositionsAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Every update reads and writes this manager's header position list directly.
     */
    public final StickyHeaderLinearLayoutManager manager;

    public HeaderPositionsAdapterDataObserver(StickyHeaderLinearLayoutManager manager) {
        this.manager = manager;
    }

    // Takes the entry at the given index out and inserts it again where its value belongs.
    public final void sortHeaderAtIndex(int headerIndex) {
        // headerIndex is a primitive int, so remove(int) takes out the entry at that index and
        // returns its boxed value.
        Integer num = StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).remove(headerIndex);
        // Removing the entry first leaves the rest of the list ascending, which the search below
        // needs.
        int nextPosition = num.intValue();
        // A -1 result means no stored position is at or after this value, so it goes at the end.
        int newHeaderIndex = StickyHeaderLinearLayoutManager._access$findHeaderIndexOrNext(manager, nextPosition);
        if (newHeaderIndex != -1) {
            // Example: for [2, 1, 5] at index 1, removal gives [2, 5], the search for 1 returns 0,
            // and the list becomes [1, 2, 5].
            StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).add(newHeaderIndex, Integer.valueOf(nextPosition));
        } else {
            // Example: for [2, 9, 7] at index 1, no entry is at or after 9, so 9 is appended,
            // giving [2, 7, 9].
            StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).add(Integer.valueOf(nextPosition));
        }
    }

    @Override
    public final void onChanged() {
        // A full change carries no range, so the list is rebuilt by asking the adapter about every
        // position; a null adapter leaves it empty.
        StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).clear();
        BaseEpoxyAdapter adapter = manager.a;
        int totalItemCount = adapter != null ? adapter.getItemCount() : 0;
        // Positions are added in increasing order of i, so the rebuilt list is ascending without
        // sorting.
        for (int i = 0; i < totalItemCount; i++) {
            BaseEpoxyAdapter currentAdapter = manager.a;
            if (currentAdapter != null ? currentAdapter.isStickyHeader(i) : false) {
                StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).add(Integer.valueOf(i));
            }
        }
        // Runs after the rebuild so g is checked against the new positions.
        if (manager.f != null && !StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).contains(Integer.valueOf(manager.g))) {
            manager.e(null);
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // headerCount is read before any new entries are added, so the shift loop only touches
        // entries that existed before the insert.
        int headerCount = StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).size();
        if (headerCount > 0) {
            // Shift first, then add: new entries placed among stale values would be shifted again.
            // Example: [2, 5] with 2 items inserted at 3 becomes [2, 7], then positions 3 and 4
            // are checked.
            for (int index = StickyHeaderLinearLayoutManager._access$findHeaderIndexOrNext(manager, positionStart); index != -1 && index < headerCount; index++) {
                // An entry equal to positionStart is shifted too, because the inserted items go in
                // front of it.
                StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).set(index, Integer.valueOf(StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).get(index).intValue() + itemCount));
            }
        }
        // Each new header goes in front of the first entry at or after it; after the shift to [2,
        // 7], a header at 3 gives [2, 3, 7].
        int limit = positionStart + itemCount;
        for (int position = positionStart; position < limit; position++) {
            BaseEpoxyAdapter adapter = manager.a;
            if (adapter != null ? adapter.isStickyHeader(position) : false) {
                int headerIndex = StickyHeaderLinearLayoutManager._access$findHeaderIndexOrNext(manager, position);
                if (headerIndex != -1) {
                    StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).add(headerIndex, Integer.valueOf(position));
                } else {
                    StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).add(Integer.valueOf(position));
                }
            }
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // sortHeaderAtIndex() removes one entry and adds one back, so the size read here stays a
        // valid bound throughout the move.
        int headerCount = StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).size();
        if (headerCount > 0) {
            if (fromPosition < toPosition) {
                // Each rewritten entry goes through sortHeaderAtIndex() at once, so the list is
                // ordered again before the next index is read.
                for (int index = StickyHeaderLinearLayoutManager._access$findHeaderIndexOrNext(manager, fromPosition); index != -1 && index < headerCount; index++) {
                    int headerPosition = StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).get(index).intValue();
                    // The moved block covers fromPosition up to fromPosition + itemCount - 1;
                    // moving 2 items from 1 to 5 turns a header at 2 into 6.
                    if (headerPosition >= fromPosition && headerPosition < fromPosition + itemCount) {
                        StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).set(index, Integer.valueOf(headerPosition + (toPosition - fromPosition)));
                        sortHeaderAtIndex(index);
                    } else if (headerPosition < fromPosition + itemCount || headerPosition > toPosition) {
                        // Neither in the moved block nor in the span it passes over; later entries
                        // are unaffected, so the scan ends.
                        return;
                    } else {
                        // Headers between the block's end and toPosition move back by the block
                        // size: 2 items moved from 1 to 5 turn a header at 4 into 2.
                        StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).set(index, Integer.valueOf(headerPosition - itemCount));
                        sortHeaderAtIndex(index);
                    }
                }
                // A forward move ends here and never reaches the backward scan.
                return;
            }
            // Moving backwards, only headers from toPosition up to fromPosition + itemCount can
            // change.
            for (int index2 = StickyHeaderLinearLayoutManager._access$findHeaderIndexOrNext(manager, toPosition); index2 != -1 && index2 < headerCount; index2++) {
                int headerPosition2 = StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).get(index2).intValue();
                // This branch handles entries outside the moved block; the else branch handles the
                // entries inside it.
                if (headerPosition2 < fromPosition || headerPosition2 >= fromPosition + itemCount) {
                    boolean isBetween = false;
                    if (toPosition <= headerPosition2 && headerPosition2 <= fromPosition) {
                        isBetween = true;
                    }
                    if (!isBetween) {
                        // An entry past fromPosition and outside the block ends the scan, because
                        // entries are ascending and no later header can be affected.
                        return;
                    }
                    // Example: 2 items moved from 5 to 1 turn a header at 3 into 5.
                    StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).set(index2, Integer.valueOf(headerPosition2 + itemCount));
                    sortHeaderAtIndex(index2);
                } else {
                    // Headers inside the moved block move by toPosition - fromPosition: 6 becomes
                    // 2 in the same move.
                    StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).set(index2, Integer.valueOf((headerPosition2 + toPosition) - fromPosition));
                    sortHeaderAtIndex(index2);
                }
            }
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        int headerCount = StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).size();
        if (headerCount > 0) {
            // i is the first position after the removed range: removing 3 items at 4 gives 7.
            int i = positionStart + itemCount;
            // headerCount drops with every removal, so the shift loop below stays within the
            // shorter list.
            for (int position = i - 1; position >= positionStart; position--) {
                int index = manager.a(position);
                if (index != -1) {
                    StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).remove(index);
                    headerCount--;
                }
            }
            // Runs after the removals and before the remaining positions are shifted.
            if (manager.f != null && !StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).contains(Integer.valueOf(manager.g))) {
                manager.e(null);
            }
            // Entries from the first position past the removed range move back by itemCount: [1,
            // 4, 9] minus 2 items at 3 gives [1, 9], then [1, 7].
            for (int j = StickyHeaderLinearLayoutManager._access$findHeaderIndexOrNext(manager, i); j != -1 && j < headerCount; j++) {
                StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).set(j, Integer.valueOf(StickyHeaderLinearLayoutManager.access$getHeaderPositions$p(manager).get(j).intValue() - itemCount));
            }
        }
    }
}
