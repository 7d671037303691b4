// Stand-in for com.l4digital.fastscroll.FastScroller (not served): a small working replacement on the zhanghai fastscroll library, see the class comment.
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.fastscroll.DefaultAnimationHelper;
import me.zhanghai.android.fastscroll.FastScrollerBuilder;

/**
 * Stand-in for com.l4digital.fastscroll.FastScroller, which the registry does not serve. It keeps
 * the members the app calls (a view in the layout, attachRecyclerView, the section indexer and the
 * fast-scroll listener) and hands the scrolling to the served me.zhanghai.android.fastscroll
 * library: its thumb drags the list, its popup shows the indexer's section text, and the listener
 * hears a fast scroll start when the popup shows and stop when it hides.
 */
public class FastScroller extends View {
    /** Gives the text of the section that holds an adapter position. */
    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }

    /** Told when the user starts and stops dragging the thumb. */
    public interface FastScrollListener {
        default void onFastScrollStart(FastScroller fastScroller) {
        }

        default void onFastScrollStop(FastScroller fastScroller) {
        }
    }

    private SectionIndexer sectionIndexer;
    private FastScrollListener fastScrollListener;

    public FastScroller(Context context) {
        super(context);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the zhanghai thumb and popup on the list; the popup asks the section indexer. */
    public void attachRecyclerView(RecyclerView recyclerView) {
        FastScrollerBuilder builder = new FastScrollerBuilder(recyclerView).useMd2Style();
        builder.setPopupTextProvider((view, position) ->
                sectionIndexer != null ? sectionIndexer.getSectionText(position) : "");
        builder.setAnimationHelper(new DefaultAnimationHelper(recyclerView) {
            @Override
            public void showPopup(View popupView) {
                super.showPopup(popupView);
                if (fastScrollListener != null) {
                    fastScrollListener.onFastScrollStart(FastScroller.this);
                }
            }

            @Override
            public void hidePopup(View popupView) {
                super.hidePopup(popupView);
                if (fastScrollListener != null) {
                    fastScrollListener.onFastScrollStop(FastScroller.this);
                }
            }
        });
        // The view itself draws nothing: the zhanghai scroller draws its thumb and popup over the
        // RecyclerView, whereas the library's FastScroller view draws its own handle and bubble
        // where it sits in the layout.
        builder.build();
    }

    public void setSectionIndexer(SectionIndexer sectionIndexer) {
        this.sectionIndexer = sectionIndexer;
    }

    public void setFastScrollListener(FastScrollListener fastScrollListener) {
        this.fastScrollListener = fastScrollListener;
    }
}
