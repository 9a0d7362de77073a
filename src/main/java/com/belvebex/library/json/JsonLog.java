/*
 * Static logger gated by one shared level: debug prints to standard out, error prints to standard
 * error.
 */
package com.belvebex.library.json;

/**
 * json 日志字典
 */

public class JsonLog {

    public static final int LEVEL_OFF = 0;
    public static final int LEVEL_ERROR = 1;
    public static final int LEVEL_DEBUG = 2;

    /**
     * Levels are ordered, so DEBUG (the default) lets both kinds through, ERROR lets only errors
     * through, and OFF silences everything.
     */
    static volatile int level = LEVEL_DEBUG;

    public static void setLevel(int flag) {
        JsonLog.level = flag;
    }

    public static void debug(String tag,String msg){
        if (level >= LEVEL_DEBUG) {
            System.out.println(tag + " # " + msg);
        }
    }
    public static void error(String tag,String msg){
        if (level >= LEVEL_ERROR) {
            System.err.println(tag + " # " + msg);
        }
    }

}
