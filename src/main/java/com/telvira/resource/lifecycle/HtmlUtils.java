package com.telvira.resource.lifecycle;

/**
 * Makes a page of the HTML fragments that the server sends (articles, rules), fitted to the
 * phone's width.
 */
public class HtmlUtils {

    public static String toHtml(String content) {
        return "<html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (content == null ? "" : content)
                + "</body></html>";
    }

}
