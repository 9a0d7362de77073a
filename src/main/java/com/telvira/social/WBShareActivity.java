/*
 * Declares a public subclass with an empty body, so all its behavior comes from its superclass.
 */
package com.telvira.social;

import com.umeng.socialize.media.l;

public class WBShareActivity extends l{
}
