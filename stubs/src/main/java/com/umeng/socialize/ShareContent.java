package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

/** Stand-in for the Umeng share SDK (not served by any registry): the text and media of one share. */
public class ShareContent {
    public String mText;
    public BaseMediaObject mMedia;
}
