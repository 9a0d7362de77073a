/*
 * Wraps an HTML fragment in a whole page whose viewport is the device width and whose images
 * shrink to fit that width. It also escapes such a page for WebView.loadData.
 */
package com.telvira.resource.lifecycle;

/**
 * Makes a page of the HTML fragments that the server sends (articles, rules), fitted to the
 * phone's width.
 */
public class HtmlUtils {

    /**
     * A null fragment gives an empty body; without the check, concatenation would put the text
     * "null" on the page.
     */
    public static String toHtml(String content) {
        return "<html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (content == null ? "" : content)
                + "</body></html>";
    }

    /** WebView.loadData reads its data as URL-encoded, so % and # in the page are escaped. */
    public static String forLoadData(String html) {
        // % is replaced first: replacing # first would turn the %23 it writes into %2523.
        return html.replace("%", "%25").replace("#", "%23");
    }

}
