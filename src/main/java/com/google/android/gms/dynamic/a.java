/*
 * Forwards lifecycle calls to a delegate that a subclass creates later, and queues them until that
 * delegate exists. Each queued call goes through runOrQueue, which stores the action, merges its
 * saved-state bundle into savedState and asks the subclass via a(f) to create the delegate. When
 * delegateCallback receives the delegate, the queue replays in order. Teardown calls made before
 * then trim the queue instead. onCreateView returns a container that shows fallback content until
 * the delegate's view is placed in it.
 */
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

public abstract class a<T extends LifecycleDelegate> {
    public a() {
    }

    /**
     * Fills parent with a vertical column holding a status text. Only when d returns non-null for
     * the current availability code does it add a button, which starts the activity for the intent
     * that b returns for that code.
     */
    public static void b(FrameLayout parent) {
        final Context context = parent.getContext();
        // Read once and captured by the click listener, so the button acts on the status at the
        // time the view was built.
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
     * Passed to the subclass on each a(f) call. Once it is invoked, delegate is non-null and every
     * later lifecycle call is forwarded directly.
     */
    private final f<T> delegateCallback = new f<T>() {
        @Override
        public void a(T delegate) {
            // This is stored before replaying because the queued actions read the delegate field
            // instead of their argument.
            a.this.delegate = delegate;

            // Run the pending actions that were queued because the delegate was not yet created
            for (LifecycleAction action : a.this.pendingActions) {
                action.run(a.this.delegate);
            }
            a.this.pendingActions.clear();

            // Clear any saved states since they are activated in the delegate
            a.this.savedState = null;
        }
    };
    private LinkedList<LifecycleAction> pendingActions;
    private T delegate;
    /**
     * Merged saved-instance bundles from calls made before the delegate existed; for a repeated
     * key the later bundle wins.
     */
    private Bundle savedState;

    /**
     * Must create the delegate and report it through callback.a. runOrQueue calls it on every
     * queued call, so it can run several times before the delegate arrives.
     */
    protected abstract void a(f<T> callback);

    public T fW() {
        return this.delegate;
    }

    public void onCreate(final Bundle savedInstanceState) {
        this.runOrQueue(savedInstanceState, new LifecycleAction() {
            @Override
            public int getState() {
                return 1;
            }

            @Override
            public void run(LifecycleDelegate delegate) {
                a.this.delegate.onCreate(savedInstanceState);
            }
        });
    }

    /**
     * The container is returned at once; the action, run now or on replay, replaces any fallback
     * children with the delegate's view.
     */
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        this.runOrQueue(savedInstanceState, new LifecycleAction() {
            @Override
            public int getState() {
                return 2;
            }

            @Override
            public void run(LifecycleDelegate delegate) {
                frameLayout.removeAllViews();
                frameLayout.addView(a.this.delegate.onCreateView(inflater, container, savedInstanceState));
            }
        });
        // Checked after runOrQueue because the subclass may deliver the delegate synchronously
        // inside a(f), in which case its view is already in place.
        if (this.delegate == null) {
            a(frameLayout);
        }

        return frameLayout;
    }

    protected void a(FrameLayout frameLayout) {
        b(frameLayout);
    }

    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        } else {
            this.dropActionsFrom(1);
        }
    }

    public void onDestroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
        } else {
            this.dropActionsFrom(2);
        }
    }

    public void onInflate(final Activity activity, final Bundle attrs, final Bundle savedInstanceState) {
        this.runOrQueue(savedInstanceState, new LifecycleAction() {
            @Override
            public int getState() {
                return 0;
            }

            @Override
            public void run(LifecycleDelegate delegate) {
                a.this.delegate.onInflate(activity, attrs, savedInstanceState);
            }
        });
    }

    public void onLowMemory() {
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }
    }

    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        } else {
            this.dropActionsFrom(5);
        }
    }

    public void onResume() {
        this.runOrQueue(null, new LifecycleAction() {
            @Override
            public int getState() {
                return 5;
            }

            @Override
            public void run(LifecycleDelegate delegate) {
                a.this.delegate.onResume();
            }
        });
    }

    /**
     * Without a delegate, the bundles merged from pending calls are written back so they survive
     * another save and restore.
     */
    public void onSaveInstanceState(Bundle bundle) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(bundle);
        } else if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
    }

    public void onStart() {
        this.runOrQueue(null, new LifecycleAction() {
            @Override
            public int getState() {
                return 4;
            }

            @Override
            public void run(LifecycleDelegate delegate) {
                a.this.delegate.onStart();
            }
        });
    }

    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        } else {
            this.dropActionsFrom(4);
        }
    }

    // Drops queued actions whose lifecycle state is at or above the given one
    private void dropActionsFrom(int state) {
        // When calls arrive in lifecycle order the queue is sorted by state, so trimming the tail
        // undoes the latest steps. With 0,1,2,4,5 queued, onPause (5) removes the resume and
        // onStop (4) then removes the start, leaving 0,1,2.
        while (!this.pendingActions.isEmpty() && this.pendingActions.getLast().getState() >= state) {
            this.pendingActions.removeLast();
        }
    }

    private void runOrQueue(Bundle savedInstanceState, LifecycleAction action) {
        if (this.delegate != null) {
            action.run(this.delegate);
        } else {
            if (this.pendingActions == null) {
                this.pendingActions = new LinkedList<LifecycleAction>();
            }

            this.pendingActions.add(action);
            if (savedInstanceState != null) {
                if (this.savedState == null) {
                    // Copied on first use so later changes to the caller's bundle do not alter the
                    // pending state.
                    this.savedState = (Bundle) savedInstanceState.clone();
                } else {
                    this.savedState.putAll(savedInstanceState);
                }
            }

            this.a(this.delegateCallback);
        }
    }

    /**
     * State values follow lifecycle order (0 inflate, 1 create, 2 create view, 4 start, 5 resume)
     * and are what dropActionsFrom compares.
     */
    private interface LifecycleAction {
        int getState();

        void run(LifecycleDelegate delegate);
    }
}
