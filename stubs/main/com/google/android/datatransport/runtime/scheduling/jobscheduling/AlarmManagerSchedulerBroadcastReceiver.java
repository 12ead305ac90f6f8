package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Stand-in (Google datatransport is not served): the app only reads a to load the class. */
public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
