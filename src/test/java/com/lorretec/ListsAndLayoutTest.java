/*
 * Checks three pieces of the list code under Robolectric. First, a multi-type adapter must inflate
 * each item from the layout registered for its type. Second, ChildVisibilityTracker must report
 * appearing, appeared, disappearing and disappeared as rows scroll. Third, StickyLayoutHelper must
 * place its float view over floatBounds and drop it once the scroll leaves range. Every list comes
 * from attachedList, which makes it an activity's content at 320 px wide and idles the main
 * looper, so the first layout has run before any assertion. The tracker checks need
 * dispatchChildVisibility called twice per scroll: the first call yields the -ing events and the
 * second the -ed ones.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TwoLineListItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsAndLayoutTest {

    /**
     * Its view type is fixed at construction, and getItemType hands it back so the adapter can
     * choose a layout for it.
     */
    static final class Item implements MultiTypeItem {
        final int type;

        Item(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            return this.type;
        }
    }

    /**
     * Maps type 1 to the platform's one-line list item and type 2 to the two-line one. Any other
     * type has no layout, which the first test relies on to get a NotFoundException. bindItem does
     * nothing, so rows keep their layouts' empty text.
     */
    static final class TwoTypeAdapter extends AbstractMultiTypeAdapter<Item, RecyclerViewHolder> {
        TwoTypeAdapter(List<Item> data) {
            super(data);
            addItemType(1, android.R.layout.simple_list_item_1);
            addItemType(2, android.R.layout.simple_list_item_2);
        }

        @Override
        public void bindItem(RecyclerViewHolder holder, Item item) {
        }
    }

    /**
     * Width is fixed at 320 px, which the float test's right edge of 320 - 7 depends on. height
     * decides how much of the adapter gets laid out.
     */
    private static RecyclerView attachedList(VirtualLayoutManager manager, RecyclerView.Adapter<?> adapter, int height) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(320, height));
        // Runs the pending layout pass so the children exist when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void eachItemIsInflatedFromItsTypesLayout() {
        RecyclerView list = attachedList(new VirtualLayoutManager(Robolectric.buildActivity(Activity.class).get()),
                new TwoTypeAdapter(Arrays.asList(new Item(1), new Item(2), new Item(1))), 470);
        // All three items fit in 470 px, so each one has a child view.
        assertEquals(3, list.getChildCount());
        assertTrue(list.getChildAt(0) instanceof TextView);
        // simple_list_item_2's root is a TwoLineListItem, so the type-2 row's view is that class.
        assertTrue(list.getChildAt(1) instanceof TwoLineListItem);
        assertTrue(list.getChildAt(2) instanceof TextView);

        TwoTypeAdapter adapter = new TwoTypeAdapter(Arrays.asList(new Item(3), null));
        // The null item at position 1 is expected to give view type -255 rather than throw.
        assertEquals(-255, adapter.getItemViewType(1));
        // Type 3 was never registered, so creating its holder fails with
        // Resources.NotFoundException instead of producing a view.
        assertThrows(Resources.NotFoundException.class, () -> adapter.onCreateViewHolder(list, adapter.getItemViewType(0)));
    }

    @Test
    public void childrenMoveThroughTheVisibilityStates() {
        // Twenty rows of 200 px make 4000 px of content, well past the 600 px scrolled here.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        };
        VirtualLayoutManager manager = new VirtualLayoutManager(Robolectric.buildActivity(Activity.class).get());
        RecyclerView list = attachedList(manager, adapter, 1000);
        List<String> events = new ArrayList<>();
        // The listener records each callback with the child's adapter position, so the checks
        // compare ordered strings. Scrolling alone adds nothing, as the exact list after the first
        // dispatch shows.
        ChildVisibilityTracker tracker = new ChildVisibilityTracker(manager, new VisibilityListener() {
            public void onAppearing(View view) {
                events.add("appearing " + list.getChildAdapterPosition(view));
            }

            public void onAppeared(View view) {
                events.add("appeared " + list.getChildAdapterPosition(view));
            }

            public void onDisappearing(View view) {
                events.add("disappearing " + list.getChildAdapterPosition(view));
            }

            public void onDisappeared(View view) {
                events.add("disappeared " + list.getChildAdapterPosition(view));
            }
        });
        // The screen is 470 px high; items are 200 px, and item i starts at 200 * i - scroll.
        list.scrollBy(0, 600);
        // A positive dy leaves the manager's direction at 1, the case the first batch of
        // expectations is written for.
        assertEquals(1, manager.getVirtualLayoutDirection());
        tracker.dispatchChildVisibility();
        // Items 3 and 4 lie fully on screen; 5 (400..600) straddles the bottom edge going down.
        assertEquals(Arrays.asList("appearing 3", "appearing 4", "appearing 5"), events);
        events.clear();
        // A second dispatch with no scroll in between promotes the fully visible items 3 and 4 to
        // appeared. Item 5, still across the edge, gets no event.
        tracker.dispatchChildVisibility();
        assertEquals(Arrays.asList("appeared 3", "appeared 4"), events);

        events.clear();
        // A negative dy flips the manager's direction to -1.
        list.scrollBy(0, -300);
        assertEquals(-1, manager.getVirtualLayoutDirection());
        tracker.dispatchChildVisibility();
        // Going up, item 3 (300..500) straddles the bottom edge and item 4 (500..700) is off screen.
        assertTrue(events.containsAll(Arrays.asList("disappearing 3", "disappearing 4")));
        // The first dispatch after scrolling back reports only the -ing event for item 4.
        assertFalse(events.contains("disappeared 4"));
        events.clear();
        tracker.dispatchChildVisibility();
        // The second dispatch completes item 4's disappearance, while item 3, still partly on
        // screen, gets no disappeared.
        assertTrue(events.contains("disappeared 4"));
        assertFalse(events.contains("disappeared 3"));
    }

    @Test
    public void floatViewIsPlacedOverItsBoundsAndDroppedOutOfBand() {
        VirtualLayoutManager manager = new VirtualLayoutManager(Robolectric.buildActivity(Activity.class).get());
        RecyclerView list = attachedList(manager, new TwoTypeAdapter(Arrays.asList(new Item(1))), 1000);
        list.setPadding(5, 0, 7, 0);
        StickyLayoutHelper helper = new StickyLayoutHelper();
        View[] given = new View[1];
        // Keeps the view handed to the callback so it can be compared with helper.floatView.
        helper.callback = (floatView, layoutHelper) -> given[0] = floatView;

        helper.floatBounds.set(10, 100, 50, 300);
        // Null recycler and state are accepted on this path. With a scroll of 0, the bounds
        // 10,100,50,300 are in range, so the float view is created and laid out.
        helper.layoutViews(null, null, 0, 0, 0, manager);
        View floatView = helper.floatView;
        assertSame(floatView, given[0]);
        // Left and right come from the list's padding of 5 and 7, set after layout, not from the
        // bounds' 10 and 50. This gives 5..313 across a 320 px list, while top and bottom keep 100
        // and 300.
        assertEquals(5, floatView.getLeft());
        assertEquals(100, floatView.getTop());
        assertEquals(320 - 7, floatView.getRight());
        assertEquals(300, floatView.getBottom());
        // The pass empties floatBounds once it has used them.
        assertTrue(helper.floatBounds.isEmpty());
        // The view is a child of the list, yet the manager still counts only the one item row,
        // because it was added as a hidden child.
        assertSame(list, floatView.getParent());
        assertEquals(1, manager.getChildCount());

        // Scrolled 3000 px: the bounds fall outside the band of -250..1250 and the view is dropped.
        helper.layoutViews(null, null, 0, 0, 3000, manager);
        // Dropping the view clears helper.floatView and detaches it from the list.
        assertNull(helper.floatView);
        assertNull(floatView.getParent());
        assertTrue(helper.floatBounds.isEmpty());

        helper.floatBounds.set(10, 100, 50, 300);
        helper.layoutViews(null, null, 0, 0, 0, manager);
        // With no callback set, afterLayout is expected to leave floatView null, even though the
        // pass just before it created one.
        helper.callback = null;
        helper.afterLayout(null, null, manager);
        assertNull(helper.floatView);

        // computeGap(a, b) is expected to give 25 - 10 = 15 for (10, 25), and 0 rather than -15
        // for (25, 10).
        assertEquals(15, helper.computeGap(10, 25));
        assertEquals(0, helper.computeGap(25, 10));
        // StickyLayoutHelper reports floating, while a bare FloatLayoutHelper that only fills in
        // layoutChildren does not.
        assertTrue(helper.isFloating());
        assertFalse(new FloatLayoutHelper() {
            @Override
            public void layoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.LayoutState layoutState, LayoutAnchor layoutAnchor, LayoutContext layoutContext) {
            }
        }.isFloating());
    }
}
