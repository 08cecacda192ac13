package app.data.migration;

/**
 * The network and preferences module the providers beside it belong to; they only check that it
 * is there.
 */
public final class AppModule {
}
