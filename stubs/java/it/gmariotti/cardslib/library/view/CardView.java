// Stand-in for Card Library 1.x (not served): shows a Card. It inflates the header's and the
// card's inner layouts and has them bound, sends a tap to the card's click listener, and takes a
// horizontal swipe on a swipeable card as removal: the view goes and the swipe listener is called.
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardHeader;

public class CardView extends LinearLayout {
    private Card card;
    private float downX;

    public CardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public Card getCard() {
        return card;
    }

    public void setCard(final Card card) {
        this.card = card;
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        CardHeader header = card.getCardHeader();
        if (header != null) {
            View headerView = inflater.inflate(header.getInnerLayout(), this, false);
            addView(headerView);
            header.setupInnerViewElements(this, headerView);
        }
        if (card.getInnerLayout() != 0) {
            View innerView = inflater.inflate(card.getInnerLayout(), this, false);
            addView(innerView);
            card.setupInnerViewElements(this, innerView);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (card.getOnClickListener() != null) {
                    card.getOnClickListener().onClick(card, view);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (card != null && card.isSwipeable()) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float distance = Math.abs(event.getX() - downX);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Only the distance decides here: the swipe must exceed a third of the width, or
                // the touch slop if that is larger. The card does not follow the finger and does
                // not slide out before it is removed, whereas Card Library drags and animates it
                // and also dismisses it on a fast fling.
                if (distance > Math.max(slop, getWidth() / 3)) {
                    ((ViewGroup) getParent()).removeView(this);
                    if (card.getOnSwipeListener() != null) {
                        card.getOnSwipeListener().onSwipe(card);
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
