/*
 * Builds a raw map with "config" and "order" entries only for those Tracer values that are
 * non-null, then logs it as stats/start; with no order set, only "config" is sent.
 */
package com.fentenix.core.model;

import com.fentenix.log.tracer.Tracer;

import java.util.HashMap;
import java.util.Map;

/**
 * Queues the start record from the config and order Tracer.start has just set.
 */
public final class StatsInitializer {
    private StatsInitializer() {
    }

    public static void initialize() {
        Map m = new HashMap();
        if (Tracer.config != null) {
            m.put("config", Tracer.config.toJson());
        }
        if (Tracer.orderInfo != null) {
            m.put("order", Tracer.orderInfo.toJson());
        }
        Tracer.log("stats", "start", m);
    }
}
