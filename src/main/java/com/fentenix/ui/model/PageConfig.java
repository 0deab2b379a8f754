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
        return false;
    }

    public final void setTitle(String title) {}

    public final void clear() {}

    public final void setSubtitle(String subtitle) {}

    public final String getSubtitle() {
        return null;
    }

    public final void setButtonText(String buttonText) {}

    public final String getButtonText() {
        return null;
    }

    public final void setLogoUrl(String logoUrl) {}

    public final String getTheme() {
        return null;
    }

    public final void setRetryCount(Integer count) {}

    public final void setTheme(String theme) {}
}
