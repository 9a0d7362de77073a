/*
 * Receives the decoded text of a successful scan.
 */
package cn.valdevia.library.scan;

public interface ResultCallback {

    void onResult(String result);

}
