/*
 * Handed to the listener per tap; next() runs that tab switch.
 */
package com.taltatia.take.name.common.custom.view.navigation;

public interface Executor {
    void next();
    void cancel();
}
