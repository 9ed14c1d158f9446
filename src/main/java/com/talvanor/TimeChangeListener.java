/*
 * Callback receiving the Calendar each time the clock's time updates.
 */
package com.talvanor;

import java.util.Calendar;

public interface TimeChangeListener {
    void onTimeChange(Calendar calendar);
}
