package com.fentenix.core.model;

/**
 * Report callback kept by Tracer.start; it declares no methods.
 */
public interface ReportListener {
}
