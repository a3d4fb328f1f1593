/*
 * Card header for one bus stop that shows its title and, optionally, a bookmark toggle kept in
 * step with the stop's favourite state. A click on the toggle updates the BusStop model, the
 * database and the shared favourites observable. As an Observer of that observable, each header
 * for the same stop number updates its own toggle and model when a notification arrives with a
 * non-zero getTriggeredFrom().
 */
package com.ixlevo.campusbus.app.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixlevo.campusbus.app.R;
import com.ixlevo.campusbus.app.models.BusSingleton;
import com.ixlevo.campusbus.app.models.BusStop;
import com.ixlevo.campusbus.app.utils.FavouritesObservable;
import com.ixlevo.campusbus.app.utils.Utils;

import it.gmariotti.cardslib.library.internal.CardHeader;

import java.util.Observable;
import java.util.Observer;

public class BusStopHeader extends CardHeader implements Observer {
    public static final String TAG = "BusStopHeader";
    String stopNumber;
    boolean bookmarked;
    Context context;
    boolean showBookmark;
    BusStop busStop;
    ToggleButton favToggle;


    public BusStopHeader(Context context, BusStop busStop, boolean showBookmark) {
        super(context, R.layout.individual_bus_stop_item_header);
        this.stopNumber = busStop.getStopNumber();
        // Snapshot of the bookmark flag at construction; setupInnerViewElements uses it for the
        // toggle's initial state.
        this.bookmarked = busStop.isBookmarked();
        this.context = context;
        this.showBookmark = showBookmark;
        this.busStop = busStop;

        // java.util.Observable keeps a strong reference to each observer, so the singleton keeps
        // this header alive while it stays registered: the fragment unregisters it when it
        // rebuilds its cards or destroys its view.
        BusSingleton.getInstance().getFavouritesObservable().addObserver(this);

        initialize();
    }

    private void initialize() {

    }

    @Override
    public void setupInnerViewElements(ViewGroup parent, View view) {
        //Retrieve text view and set text
        favToggle = (ToggleButton) view.findViewById(R.id.fav_toggle);
        TextView mTitleHeader = (TextView) view.findViewById(R.id.card_header_inner_simple_title);
        mTitleHeader.setText(getTitle());
        // The toggle's maximum height is set to this line height, so it is no taller than one line
        // of title text.
        int height = 0;

        if (mTitleHeader != null)
            height = mTitleHeader.getLineHeight();

        if (favToggle != null) {

            if (showBookmark){
                favToggle.setMaxHeight(height);

                favToggle.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    }
                });
                // setChecked does not fire the click listener, so restoring the initial state
                // writes nothing to the database or the observable.
                favToggle.setChecked(bookmarked);

                favToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToggleButton toggleButton = (ToggleButton) view;
                        if (toggleButton != null) {
                            // By the time onClick runs the button has already flipped, so
                            // isChecked is the new state.
                            boolean isChecked = toggleButton.isChecked();
                            busStop.setBookmarked(isChecked);
                            Utils.toggleBookmarkInDb(isChecked, stopNumber, context);
                            // Published with 0 as the last argument, while update only acts when
                            // getTriggeredFrom() is non-zero.
                            BusSingleton.getInstance().getFavouritesObservable().setValue(stopNumber, isChecked, 0);

                        }
                    }
                });
            }else{
                favToggle.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void update(Observable observable, Object o) {
        FavouritesObservable favObservable = (FavouritesObservable) observable;
        // Stop numbers match case-insensitively. favToggle stays null until setupInnerViewElements
        // has run, so notifications before the view is built change nothing.
        if (favObservable.getBusStop().equalsIgnoreCase(stopNumber)){
            if (favToggle!=null && BusSingleton.getInstance().getFavouritesObservable().getTriggeredFrom() != 0){
                favToggle.setChecked(favObservable.isFavState());
                busStop.setBookmarked(favObservable.isFavState());
            }
         }
    }



}
