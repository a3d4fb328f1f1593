// Stand-in for Card Library 1.x (not served): a card's header, its title and its inner layout.
package it.gmariotti.cardslib.library.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CardHeader {
    protected Context mContext;
    protected int mInnerLayout;
    private String title;

    public CardHeader(Context context, int innerLayout) {
        mContext = context;
        mInnerLayout = innerLayout;
    }

    public int getInnerLayout() {
        return mInnerLayout;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Binds the inflated header layout; subclasses fill it. */
    public void setupInnerViewElements(ViewGroup parent, View view) {
    }
}
