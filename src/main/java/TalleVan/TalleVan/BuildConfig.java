package TalleVan.TalleVan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
