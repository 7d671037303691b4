/*
 * Mutable holder for an f_2 config, an ad unit id and a ready flag.
 */
package app.callback;

import i0.f_2;

public final class RequestHolder {
    public f_2 config;
    public String adUnitId;
    public boolean ready;
}
