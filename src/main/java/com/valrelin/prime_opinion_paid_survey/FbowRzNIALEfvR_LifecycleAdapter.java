/*
 * Forwards lifecycle events from a LifecycleOwner to a FbowRzNIALEfvR receiver, calling its
 * onMoveToForeground on ON_START.
 */
package com.valrelin.prime_opinion_paid_survey;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FbowRzNIALEfvR_LifecycleAdapter implements GeneratedAdapter {
    final FbowRzNIALEfvR mReceiver;

    FbowRzNIALEfvR_LifecycleAdapter(FbowRzNIALEfvR receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing is bound to ON_ANY, so that pass does nothing.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // With a logger, the call runs only if it approves this name and call type 1; without
            // one it always runs.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
        }
    }
}
