/*
 * Declares a public subclass with an empty body, so all its behavior comes from its superclass.
 */
package com.telvira.social;

public class WXEntryActivity extends com.umeng.socialize.k.b.a_2 {
}
