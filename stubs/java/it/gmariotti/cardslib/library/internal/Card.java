// Stand-in for Card Library 1.x (not served): a card with an optional header, an inner layout,
// a click listener and, when swipeable, a swipe listener. CardView shows it.
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Card {
    public interface OnCardClickListener {
        void onClick(Card card, View view);
    }

    public interface OnSwipeListener {
        void onSwipe(Card card);
    }

    protected Context mContext;
    protected int mInnerLayout;
    private CardHeader cardHeader;
    private OnCardClickListener onClickListener;
    private OnSwipeListener onSwipeListener;
    private boolean swipeable;

    public Card(Context context, int innerLayout) {
        mContext = context;
        mInnerLayout = innerLayout;
    }

    public Context getContext() {
        return mContext;
    }

    public int getInnerLayout() {
        return mInnerLayout;
    }

    /** Binds the inflated inner layout; subclasses fill it. */
    public void setupInnerViewElements(ViewGroup parent, View view) {
    }

    public void addCardHeader(CardHeader cardHeader) {
        this.cardHeader = cardHeader;
    }

    public CardHeader getCardHeader() {
        return cardHeader;
    }

    public void setOnClickListener(OnCardClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnCardClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public OnSwipeListener getOnSwipeListener() {
        return onSwipeListener;
    }
}
