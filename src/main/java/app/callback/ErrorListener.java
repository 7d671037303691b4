/*
 * Callback with one method that receives a j_2 describing an error.
 */
package app.callback;

import p5.j_2;

public interface ErrorListener {
    void onError(j_2 error);
}
