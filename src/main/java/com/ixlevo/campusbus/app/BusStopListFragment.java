package com.ixlevo.campusbus.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.ixlevo.campusbus.app.models.Bus;
import com.ixlevo.campusbus.app.models.BusSingleton;
import com.ixlevo.campusbus.app.models.BusStop;
import com.ixlevo.campusbus.app.utils.BusHelper;
import com.ixlevo.campusbus.app.utils.BusStopDistComparator;
import com.ixlevo.campusbus.app.utils.Consts;
import com.ixlevo.campusbus.app.utils.FavouritesObservable;
import com.ixlevo.campusbus.app.utils.Utils;
import com.ixlevo.campusbus.app.views.BusCard;
import com.ixlevo.campusbus.app.views.BusStopCard;
import com.ixlevo.campusbus.app.xmls.CurrentPosition;
import com.ixlevo.campusbus.app.xmls.Device;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.view.CardView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

import uk.co.ribot.easyadapter.EasyAdapter;

/**
 * Fragment showing the list of BusStop cards
 */
public class BusStopListFragment extends Fragment {
	private final static String TAG = "BusStopFragment";

	public final static String BUS_FRAG_DISPLAY_MODE = "BUS_FRAG_DISPLAY_MODE";
	public final static String BUS_PAGE = "bus_page";

	/**
	 * The fragment argument representing the section number for a
	 * fragment.
	 */
	private static final String SECTION_NUMBER = "section_number";

	/**
	 * Implemented by the host activity. The fragment passes its bus page so the reply reaches the
	 * right fragment's callback.
	 */
	public interface LocationRequestInterface {
		 void onRequestForLocation(int busPage, BusActivity.LocationReceived callback);
	}

	private LocationRequestInterface locationRequester;

	/**
	 * Application's listview and SimpleCursorAdapter
	 */
	private ListView listView;
	private SimpleCursorAdapter cursorAdapter;
	private EasyAdapter<BusStop> busStopAdapter;

	private LinearLayout scrollLayout;

	private ArrayList<BusCard> busCards;

	private MapView mapView;
	private BusStopListFragment fragmentRef;

	private GoogleMap map;

	private List<BusStop> busStops;
	private List<Bus> buses;
	private LatLng currentLocation;

	private Handler handler;
	private Runnable pollRunnable;
	/**
	 * Kept after being drawn so the poll handler can put the selected stop back after map.clear()
	 * wipes every marker.
	 */
	private MarkerOptions busStopMarker;
	/**
	 * Markers from the latest poll, re-added by addBusStopMarker when a stop is selected and the
	 * map is cleared.
	 */
	private List<MarkerOptions> busMarkers;

	private Map<String, CardView> cardViews;

	// Whether the list is the bookmarks view
	private boolean showBookmarks;
	// Which view type the user requested
	private int displayMode;
	private int busPage;

	private Observer favouritesObserver;

	private BusActivity.LocationReceived locationReceiver;

	/**
	 * Values stored under BUS_FRAG_DISPLAY_MODE in the argument bundle and compared against
	 * displayMode.
	 */
	public class States {
		public static final int ALL_BUS_STOPS = 0;
		public static final int BOOKMARKED = 1;
		public static final int ALL_BUSES = 2;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement LocationRequestInterface; any other activity makes this
		// cast throw ClassCastException.
		locationRequester = (LocationRequestInterface) activity;
	}

	/**
	 * Return the view fragment for the specified view mode
	 * @param state the view mode
	 * @return the view fragment whose view mode corresponds
	 */
	public static BusStopListFragment displayMode(int state, int page) {
		// The mode and page go in the arguments bundle rather than fields, because Android
		// re-creates fragments through the empty constructor and restores only the arguments.
		BusStopListFragment fragment = new BusStopListFragment();
		Bundle args = new Bundle();
		args.putInt(BUS_FRAG_DISPLAY_MODE, state);
		args.putInt(BUS_PAGE, page);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Default constructor
	 */
	public BusStopListFragment() {}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Requests the parent activity (BusActivity) for the user's location
		locationReceiver = new BusActivity.LocationReceived() {
			@Override
			public void onLocationReceived(Location currentLoc) {
				onLocationFound(currentLoc); // Notifies BusStopListFragment of user's location
			}
		};

		/* Only create a looper, handler and runnable if the instantiated view mode list is not
		 * the ALL_BUSES view mode. Note that this does not ensure that another view mode may
		 * receive the bus location updates (for polling)
		 */
		if (displayMode != States.ALL_BUSES) {
			/* Create a new periodic update runnable. This makes a call to CampusBus server API every
			 * 10 seconds to fetch the current bus locations.
			 */
			pollRunnable = new Runnable() {
				@Override
				public void run()
				{
					/* Creates a new task to fetch the data in the background. Once the task has been
					 * completed, a callback to readCurrentPositions will be fired with the actual data
					 * returned.
					 */
					Ion.with(getActivity())
						.load(Consts.BUS_GET_CURRENT_POS)
						.asInputStream()
						.setCallback(
								new FutureCallback<InputStream>() {
									@Override
									public void onCompleted(Exception e, InputStream result) {
										// Reads the raw XML data that was returned in result into a list of Devices i.e. buses
										readCurrentPositions(e, result);
									}

									public void readCurrentPositions(Exception e, InputStream result) {
										// Only process further if the Google Maps is available
										if (map != null) {
											Serializer serializer = new Persister();
											CurrentPosition currentPosition = new CurrentPosition();
											try {
												currentPosition = serializer.read(CurrentPosition.class, result);
											} catch (Exception e1) {
												// The finally block still runs after this return, so
												// a message is sent whether or not parsing
												// succeeded. On failure it carries the device list
												// of the freshly constructed CurrentPosition.
												return;
											} finally {
												List<Device> busesList = currentPosition.getDevice();
												// Message code 1 is what onPause removes. If map is
												// null no message is sent, and polling stops because
												// only handleMessage schedules the next run.
												handler.obtainMessage(1, busesList).sendToTarget();
											}
										}
									}
								}
						);
				}
			};

			// Handler instance for handling and deleting messages from the message queue
			handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message inputMessage) {
					// obj is always the List<Device> sent by readCurrentPositions.
					List<Device> busesList = (List<Device>) inputMessage.obj;
					// An empty list leaves the existing markers in place but still schedules the
					// next poll below.
					if (!busesList.isEmpty())
					{
						// Clear the map markers
						map.clear();
						// Re-add the bus stop marker that was removed from the map
						if (busStopMarker != null) {
							// map.clear() also removed the selected stop's marker, so it is
							// redrawn before the buses.
							map.addMarker(busStopMarker);
						}
						// Within the newly retrieved list of buses, add them onto the map
						busMarkers = new ArrayList<MarkerOptions>();
						for (Device busSvc : busesList) {
							MarkerOptions tmpMarker;
							String busName = busSvc.getRoute_name();
							String busPlat = busSvc.getBus_name();
							int iconRes = Utils.getBusIcon(busName);
							LatLng latLng = new LatLng(
									busSvc.getLat(),
									busSvc.getLon());
							// Buses whose route has no icon (resource id 0) are left off the map
							// and out of busMarkers.
							if (iconRes != 0) {
								// Creates a Bitmap icon for the bus marker icon
								Bitmap icon =
										Utils.drawableToBitmap(getResources().getDrawable(iconRes));
								tmpMarker = new MarkerOptions()
										.position(latLng)
										.icon(BitmapDescriptorFactory.fromBitmap(icon))
										.title(busName)
										.snippet(busPlat);
								busMarkers.add(tmpMarker);
								map.addMarker(tmpMarker);
							}
						}
					}
					// Polls 10 seconds after this result is handled, so requests never overlap.
					// The loop is started in onResume and stopped in onPause.
					handler.postDelayed(pollRunnable, Consts.BUS_POS_UPDATE_INTERVAL);
				}
			};
		}

		// This runs after onCreateView, so busPage already holds the value from the arguments. The
		// reply arrives through onLocationFound and may rebuild the cards.
		locationRequester.onRequestForLocation(busPage, locationReceiver);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_bus_list, container, false);
		showBookmarks = false;
		// Stays -1 when the arguments lack a page. displayMode then keeps its int default of 0,
		// ALL_BUS_STOPS.
		busPage = -1;
		fragmentRef = this;
		cardViews = new HashMap<>();

		// Only perform display of the view's content if the display mode is set
		if (getArguments() != null
				&& getArguments().containsKey(BUS_FRAG_DISPLAY_MODE)
				&& getArguments().containsKey(BUS_PAGE)) {
			displayMode = getArguments().getInt(BUS_FRAG_DISPLAY_MODE);
			busPage = getArguments().getInt(BUS_PAGE);

			// Based on the view mode, request and update the appropriate list (bus stops or buses)
			if (displayMode == States.ALL_BUS_STOPS) {
				showBookmarks = false;
				busStops = BusSingleton.getInstance().getBusStopList();
			}
			else if (displayMode == States.BOOKMARKED) {
				showBookmarks = true;
				busStops = BusSingleton.getInstance().getBusStopBookmarkedList();
			} else {
				// Covers ALL_BUSES and any other mode value.
				buses = BusSingleton.getInstance().getBusList();
			}

			scrollLayout = (LinearLayout) rootView.findViewById(R.id.bus_stop_scroll_layout);

			// Instantiate the map (used by all view modes)
			currentLocation = Consts.NTU_CENTRAL_LATLNG;
			mapView = (MapView) rootView.findViewById(R.id.map);
			// MapView needs the fragment lifecycle forwarded to it (onCreate, onResume, onPause,
			// onDestroy, onLowMemory) or the map does not render.
			mapView.onCreate(savedInstanceState);

			map = mapView.getMap();
			map.setMyLocationEnabled(true);

			// Initialised before CameraUpdateFactory and BitmapDescriptorFactory are used below.
			MapsInitializer.initialize(getActivity());


			map.moveCamera(CameraUpdateFactory.newLatLngZoom(Consts.NTU_CENTRAL_LATLNG, 16));

			map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
				@Override
				public void onMapClick(LatLng latLng) {

				}
			});

			map.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
				@Override
				public boolean onMyLocationButtonClick() {
					locationRequester.onRequestForLocation(busPage, locationReceiver);
					// Returning true stops the default jump to the device location. Instead a
					// fresh location is requested, and onLocationFound decides where the camera
					// goes.
					return true;
				}
			});

			map.getUiSettings().setZoomControlsEnabled(false);
			map.getUiSettings().setTiltGesturesEnabled(false);

			if (displayMode == States.ALL_BUSES) {
				populateBusCards();
			} else {
				populateBusStopCards();
			}

		}

		return rootView;
	}

	/**
	 * Sorts busStops in place, nearest first, and rebuilds every card. The first card is expanded
	 * and the map is centred on it.
	 */
	private void populateBusStopCards() {
		releaseCardHeaders();
		scrollLayout.removeAllViewsInLayout();
		// The placeholder is added and the loop below adds nothing for an empty list.
		if (busStops.isEmpty()) {
			scrollLayout.addView(View.inflate(getActivity(), R.layout.layout_empty_list, null));
		}
		// Sets the distance of the bus stop from the user's current location so that it can be sorted
		for (BusStop busStopMark : busStops) {
			// Distances must be set before the sort, since the sort orders by them.
			busStopMark.setDistFromCurrLocation(currentLocation);
		}
		// Sort from closest to furthest bus stop
		Collections.sort(busStops, new BusStopDistComparator());

		// Creates a bus card and does an in-place update on the data
		for (int i = 0; i < busStops.size(); ++i) {
			final BusStop busStopMark = busStops.get(i);

			BusStopCard card;
			if (showBookmarks) {
				card = new BusStopCard(getActivity(), busStopMark, false);
			}
			else {
				card = new BusStopCard(getActivity(), busStopMark, true);
			}
			card.init();

			// Set onCard click listener
			card.setOnClickListener(new Card.OnCardClickListener() {
				@Override
				public void onClick(Card card, View view) {
					BusStopCard busCard = (BusStopCard) card;
					// Clicks are ignored while a card is still loading.
					if (!busCard.isLoading()) {
						if (!busCard.isBusShown()) {
							busCard.updateProgressBar(false, false);
							busCard.showInnerInfo();
						} else {
							busCard.hideInnerInfo();
						}
						// Shows the bus stop on the map when the card is clicked
						moveToBusStop(busCard.getBusStop());
					}
				}
			});

			// Set onCard swipe listener (if the displayed view mode is not ALL_BUS_STOPS)
			if (showBookmarks) {
				card.setSwipeable(true);
				card.setOnSwipeListener(new Card.OnSwipeListener() {
					@Override
					public void onSwipe(Card card) {
						BusStopCard busCard = (BusStopCard) card;
						busStops.remove(busCard.getBusStop());
						Utils.toggleBookmarkInDb(false, busCard.getBusStop().getStopNumber(), getActivity());
						// Trigger value 1 marks the change as coming from this list. The observer
						// in onResume skips it, so the swipe does not rebuild the list it just
						// edited.
						BusSingleton.getInstance().getFavouritesObservable().setValue(
								busCard.getBusStop().getStopNumber(), false, 1);
						// Shows the empty placeholder once the last bookmark is swiped away.
						if (busStops.isEmpty()) {
							scrollLayout.addView(View.inflate(getActivity(),
									R.layout.layout_empty_list, null));
						}
					}
				});
			}

			// Create a View Card
			CardView cardView = new CardView(getActivity());
			// Create a Card and set Card view
			cardView.setCard(card);
			// Add to ScrollView layout
			if (i == 0) {
				// After sorting, index 0 is the nearest stop, so it opens expanded and the camera
				// moves to it.
				card.updateProgressBar(false, false);
				card.showInnerInfo();
				moveToBusStop(card.getBusStop());
			}
			scrollLayout.addView(cardView);
			// Keyed by stop number; a repeated stop number replaces the earlier view.
			cardViews.put(busStopMark.getStopNumber(), cardView);
		}
	}

	/**
	 * Unregisters the headers of the cards built so far, which stop being shown, from the
	 * favourites observable.
	 */
	private void releaseCardHeaders() {
		for (CardView cardView : cardViews.values()) {
			BusSingleton.getInstance().getFavouritesObservable().deleteObserver((Observer) cardView.getCard().getCardHeader());
		}
		cardViews.clear();
	}

	/**
	 * Populates the all-buses view with cards
	 */
	private void populateBusCards() {
		scrollLayout.removeAllViewsInLayout();
		// Rebuilt on every call so the click handler only collapses cards currently shown.
		busCards = new ArrayList<>();
		for (Bus bus : buses) {
			final BusCard.MoveMarker moveMarker = new BusCard.MoveMarker() {
				@Override
				public void onMoveMarker(BusStop busStop) {
					map.moveCamera(CameraUpdateFactory.newLatLngZoom(busStop.getLatLng(), 17.0F));
				}
			};

			final BusCard card = new BusCard(getActivity(), moveMarker, bus);
			card.init();

			// Set onCard click listener
			card.setOnClickListener(new Card.OnCardClickListener() {
				@Override
				public void onClick(Card card, View view) {
					BusCard selfRef = (BusCard) card;
					if (!selfRef.isBusStopsShown()) {
						selfRef.updateProgressBar(false, false);
						// Only one bus card shows its stops at a time.
						for (BusCard selCard : busCards) {
							selCard.hideBusStops();
						}
						selfRef.showBusStops();
						// Clears bus and stop markers alike before drawing this route's stops.
						map.clear();

						Drawable busStopDrawable = getResources().getDrawable(R.drawable.ic_bus_stop);
						// SRC_ATOP tints the stop icon with the route colour. The single bitmap is
						// shared by every stop marker.
						busStopDrawable.setColorFilter(getResources().getColor(Utils.getBgColor(selfRef.getBus().getBusNum())), PorterDuff.Mode.SRC_ATOP);
						Bitmap busStopBitmap = Utils.drawableToBitmap(busStopDrawable);

						for (BusStop busStop : selfRef.getBus().getBusStopList()) {
							int busIconDrawable = Consts.busIconFilter.get(selfRef.getBus().getBusNum().toUpperCase());
							map.addMarker(
								new MarkerOptions()
									.position(busStop.getLatLng())
									.title(busStop.getStopDesc())
									.icon(BitmapDescriptorFactory.fromBitmap(busStopBitmap))
							);
						}
						selfRef.updateProgressBar(true, true);
						map.moveCamera(CameraUpdateFactory.newLatLngBounds(Consts.NTU_BOUNDARY, 0));
					}
				}
			});

			// Add the created bus to the list
			busCards.add(card);

			// Create a View Card
			CardView cardView = new CardView(getActivity());
			// Create a Card and set Card view
			cardView.setCard(card);
			// Add to ScrollView layout
			scrollLayout.addView(cardView);
		}
	}

	/**
	 * Zoom 17 is one level closer than the initial campus view at 16.
	 */
	private void moveToBusStop(BusStop busStop) {
		LatLng newTarget = busStop.getLatLng();
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(newTarget, 17.0F));
		showBusStopOnMap(busStop);
	}

	/* Show selected bus stop on the map semi-permanently (until another bus stop is selected) */
	private void showBusStopOnMap(BusStop busStop) {
		// Clear the bus markers (if any)
		map.clear();
		addBusStopMarker(busStop, IconGenerator.STYLE_PURPLE);
	}

	/* Used by showBusStopOnMap */
	private void addBusStopMarker(BusStop busStop, int style) {
		LatLng newTarget = busStop.getLatLng();
		IconGenerator iconGenerator = new IconGenerator(getActivity());
		iconGenerator.setStyle(style);
		busStopMarker = new MarkerOptions()
				.position(newTarget)
				.icon(BitmapDescriptorFactory.fromBitmap(
						iconGenerator.makeIcon(busStop.getStopDesc())));
		map.addMarker(busStopMarker);

		// If the markerList is not null, add it to map
		if (busMarkers != null && !busMarkers.isEmpty()) {
			for (MarkerOptions busMarker : busMarkers) {
				map.addMarker(busMarker);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Cards are rebuilt on every start, including right after onCreateView built them. Each
		// populate call clears the layout first.
		if (this.displayMode == States.ALL_BUSES) {
			populateBusCards();
		} else {
			populateBusStopCards();
		}
		Tracker tracker = ((MainApp) getActivity().getApplication()).getTracker(MainApp.TrackerName.APP_TRACKER);
		switch (this.displayMode) {
			case States.ALL_BUS_STOPS:
				tracker.setScreenName(TAG + "_ALL_BUS_STOPS");
				break;
			case States.BOOKMARKED:
				tracker.setScreenName(TAG + "_BOOKMARKED");
				break;
			case States.ALL_BUSES:
				tracker.setScreenName(TAG + "_ALL_BUSES");
				break;
			default:
				break;
		}
		tracker.send(new HitBuilders.AppViewBuilder().build());
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mapView != null) {
			mapView.onPause();
		}
		// Cancels every in-flight request of the default Ion instance, so a poll already sent does
		// not deliver after the pause.
		Ion.getDefault(getActivity()).cancelAll();
		if (handler != null) {
			// Both the pending result message and the next scheduled run must go, or polling
			// resumes in the background.
			handler.removeMessages(1);
			handler.removeCallbacks(pollRunnable);
		}
		if (favouritesObserver != null) {
			// The observer is removed here and a new one is added in onResume, so at most one is
			// registered.
			BusSingleton.getInstance().getFavouritesObservable().deleteObserver(favouritesObserver);
		}
	}

	@Override
	public void onResume() {
		if (mapView != null) {
			mapView.onResume();
		}
		super.onResume();
		if (handler != null) {
			// Runs the first poll at once; handleMessage keeps it going every 10 seconds.
			handler.post(pollRunnable);
		}
		if (showBookmarks) {
			favouritesObserver = new Observer() {
				@Override
				public void update(Observable observable, Object o) {
					FavouritesObservable favouritesObservable = (FavouritesObservable) observable;
					// Ignores changes this list made itself via swipe (trigger 1); changes from
					// elsewhere reload the bookmarks.
					if (favouritesObservable != null && favouritesObservable.getTriggeredFrom() != 1) {
						repopulateBusStopCards();
					}
				}
			};
			BusSingleton.getInstance().getFavouritesObservable().addObserver(favouritesObserver);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		if (mapView != null) {
			mapView.onLowMemory();
		}
	}

	@Override
	public void onDestroyView() {
		if (mapView != null) {
			mapView.onDestroy();
		}
		releaseCardHeaders();
		super.onDestroyView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	// Listens for recent location updates
	public void onLocationFound(Location recentLocation) {
		LatLng tmpCurrentLocation;
		if (recentLocation != null) {
			// Get the latitude and longitude from the passed Location object

			tmpCurrentLocation = Utils.getLatLng(recentLocation);
			// Locations outside the campus bounds fall back to the campus centre, with an alert.
			if (!Consts.NTU_BOUNDARY.contains(tmpCurrentLocation)) {
				Crouton.makeText(getActivity(), R.string.map_not_within_bounds, Style.ALERT).show();
				tmpCurrentLocation = Consts.NTU_CENTRAL_LATLNG;
			}
		} else {
			Crouton.makeText(getActivity(), getString(R.string.location_off), Style.ALERT).show();
			tmpCurrentLocation = Consts.NTU_CENTRAL_LATLNG;
		}

		// If the current location has changed, reset and re-render the bus cards
		if (!tmpCurrentLocation.equals(currentLocation)) {
			currentLocation = tmpCurrentLocation;
			if (displayMode != States.ALL_BUSES) {
				populateBusStopCards();
			}
		} else {
			// With no new location, only the camera moves, to zoom 17.
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 17.0F));
		}
	}

	public void repopulateBusStopCards() {
		if (displayMode == States.ALL_BUSES) {
			populateBusCards();
		} else {
			BusHelper busHelper = new BusHelper(getActivity());
			// Replaces busStops with a fresh read, limited to bookmarks when showBookmarks is set.
			busStops = busHelper.getAllBusStopInfoList(showBookmarks);
			populateBusStopCards(); // Re-render the list of bus cards
		}
	}
}
