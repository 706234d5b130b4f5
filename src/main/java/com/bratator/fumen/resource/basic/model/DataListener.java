package com.bratator.fumen.resource.basic.model;

/**
 * The screen that owns a DataObserver: it hears when a request starts and stops.
 */
public interface DataListener {
    void dataStart();

    void dataStop();

    void dataOther(StatusInfo status);
}
