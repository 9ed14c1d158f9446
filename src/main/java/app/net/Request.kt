/*
 * Keeps only the URL copied from its builder.
 */
package app.net

/** A request for one URL. */
class Request(builder: Builder) {
    val url: String = builder.url

    class Builder(val url: String)
}
