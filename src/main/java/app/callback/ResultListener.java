/*
 * Callback with one method that receives an s2 g_2 request.
 */
package app.callback;

import s2.g_2;

public interface ResultListener {
    void onResult(g_2 request);
}
