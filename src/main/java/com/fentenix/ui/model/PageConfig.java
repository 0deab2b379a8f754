package com.fentenix.ui.model;

import com.edog.ELibrary;

/**
 * Every field starts unset: enabled is false, the strings are null, and retryCount is a boxed
 * Integer, so it is null rather than zero.
 */
public final class PageConfig {
    private boolean enabled;
    private String title;
    private String buttonText;
    private String logoUrl;
    private String theme;
    private String subtitle;
    private Integer retryCount;

    static {
        ELibrary.getLibrary().i1("NzE2");
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void clear() {
        enabled = false;
        title = null;
        buttonText = null;
        logoUrl = null;
        theme = null;
        subtitle = null;
        retryCount = null;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public final String getTheme() {
        return theme;
    }

    public final void setRetryCount(Integer count) {
        this.retryCount = count;
    }

    public final void setTheme(String theme) {
        this.theme = theme;
    }
}
