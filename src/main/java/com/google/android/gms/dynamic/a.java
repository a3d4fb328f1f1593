package com.google.android.gms.dynamic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.LinkedList;

/**
 * Forwards lifecycle calls to a delegate that arrives through a callback. Calls made before the
 * delegate exists are queued and replayed in order once the subclass supplies it.
 */
public abstract class a<T extends LifecycleDelegate> {
    public a() {
    }

    /**
     * Fills parent with a message and, if the button text is not null, a button that starts the
     * activity built for the same error code.
     */
    public static void b(FrameLayout parent) {
        final Context context = parent.getContext();
        int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        String message = GooglePlayServicesUtil.c(context, errorCode);
        String actionButtonText = GooglePlayServicesUtil.d(context, errorCode);

        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        parent.addView(layout);

        TextView unavailableText = new TextView(parent.getContext());
        unavailableText.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        unavailableText.setText(message);
        layout.addView(unavailableText);

        if (actionButtonText != null) {
            Button actionButton = new Button(context);
            actionButton.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            actionButton.setText(actionButtonText);
            layout.addView(actionButton);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(GooglePlayServicesUtil.b(context, errorCode));
                }
            });
        }
    }

    /**
     * When the delegate is handed over, the queue is replayed and emptied, and the saved-state
     * copy is dropped.
     */
    private  final f<T> d = new f<T>() {
        @Override
        public void a(T delegate) {
            // This is stored before replaying because the queued actions read a_4 directly instead
            // of their argument.
            a.this.a_4 = delegate;

            // Run the pending actions that were queued because the delegate was not yet created
            for (a_2 action : a.this.c) {
                action.a(a.this.a_4);
            }
            a.this.c.clear();

            // Clear any saved states since they are activated in the delegate
            a.this.b_3 = null;
        }
    };
    private LinkedList<a_2> c;
    private T a_4;
    private Bundle b_3;

    /**
     * This is invoked each time an action is queued while the delegate is still null, so it can
     * run more than once.
     */
    protected abstract void a(f<T> callback);

    public T fW() {
        return this.a_4;
    }

    public void onCreate(final Bundle savedInstanceState) {
        this.a(savedInstanceState, new a_2() {
            @Override
            public int a() {
                return 1;
            }

            @Override
            public void a(LifecycleDelegate delegate) {
                a.this.a_4.onCreate(savedInstanceState);
            }
        });
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        this.a(savedInstanceState, new a_2() {
            @Override
            public int a() {
                return 2;
            }

            @Override
            public void a(LifecycleDelegate delegate) {
                frameLayout.removeAllViews();
                frameLayout.addView(a.this.a_4.onCreateView(inflater, container, savedInstanceState));
            }
        });
        // Until the delegate exists, the fallback view fills the frame. The queued action later
        // clears it and adds the delegate's view.
        if (this.a_4 == null) {
            a(frameLayout);
        }

        return frameLayout;
    }

    protected void a(FrameLayout frameLayout) {
        b(frameLayout);
    }

    /**
     * With no delegate, teardown trims the queue instead of calling through: onDestroy 1,
     * onDestroyView 2, onStop 4, onPause 5. For a queue of create 1, view 2, start 4, resume 5,
     * onPause drops resume and onStop then drops start.
     */
    public void onDestroy() {
        if (this.a_4 != null) {
            this.a_4.onDestroy();
        } else {
            this.a(1);
        }
    }

    public void onDestroyView() {
        if (this.a_4 != null) {
            this.a_4.onDestroyView();
        } else {
            this.a(2);
        }
    }

    public void onInflate(final Activity activity, final Bundle attrs, final Bundle savedInstanceState) {
        this.a(savedInstanceState, new a_2() {
            @Override
            public int a() {
                return 0;
            }

            @Override
            public void a(LifecycleDelegate delegate) {
                a.this.a_4.onInflate(activity, attrs, savedInstanceState);
            }
        });
    }

    /**
     * Low memory is not queued, so it is lost when there is no delegate.
     */
    public void onLowMemory() {
        if (this.a_4 != null) {
            this.a_4.onLowMemory();
        }
    }

    public void onPause() {
        if (this.a_4 != null) {
            this.a_4.onPause();
        } else {
            this.a(5);
        }
    }

    public void onResume() {
        this.a(null, new a_2() {
            @Override
            public int a() {
                return 5;
            }

            @Override
            public void a(LifecycleDelegate delegate) {
                a.this.a_4.onResume();
            }
        });
    }

    /**
     * With no delegate, this returns the state merged from earlier queued calls so it is kept
     * until the delegate can restore it.
     */
    public void onSaveInstanceState(Bundle bundle) {
        if (this.a_4 != null) {
            this.a_4.onSaveInstanceState(bundle);
        } else if (this.b_3 != null) {
            bundle.putAll(this.b_3);
        }
    }

    public void onStart() {
        this.a(null, new a_2() {
            @Override
            public int a() {
                return 4;
            }

            @Override
            public void a(LifecycleDelegate delegate) {
                a.this.a_4.onStart();
            }
        });
    }

    public void onStop() {
        if (this.a_4 != null) {
            this.a_4.onStop();
        } else {
            this.a(4);
        }
    }

    // Drops queued actions whose lifecycle state is at or above the given one
    private void a(int state) {
        // Only the tail is trimmed, stopping at the first action below the given state. This
        // assumes actions were queued in ascending state order.
        while (!this.c.isEmpty() && this.c.getLast().a() >= state) {
            this.c.removeLast();
        }
    }

    private void a(Bundle savedInstanceState, a_2 action) {
        if (this.a_4 != null) {
            action.a(this.a_4);
        } else {
            if (this.c == null) {
                this.c = new LinkedList<a_2>();
            }

            // The action is queued before the subclass is asked, so a callback that fires
            // immediately replays this action too.
            this.c.add(action);
            if (savedInstanceState != null) {
                if (this.b_3 == null) {
                    // The first bundle is cloned so that later merges leave the caller's bundle
                    // unchanged. Later keys overwrite earlier ones.
                    this.b_3 = (Bundle) savedInstanceState.clone();
                } else {
                    this.b_3.putAll(savedInstanceState);
                }
            }

            this.a(this.d);
        }
    }

    /**
     * A queued lifecycle action: its state number, used for trimming, and the call to replay on
     * the delegate.
     */
    private interface a_2 {
        int a();

        void a(LifecycleDelegate delegate);
    }
}
