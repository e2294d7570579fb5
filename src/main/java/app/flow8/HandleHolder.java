/*
 * Immutable group of a channel receiver and three Function3 callbacks. The constructor takes a
 * ChannelReceiver and a RideScreenLambda but stores them under the wider Object and Function3
 * types.
 */
package app.flow8;

import app.channels.ChannelReceiver;

import app.functions.Function3;

import app.flow6.RideScreenLambda;

public final class HandleHolder {
    public final Object value;
    public final Function3 job;
    public final Function3 cancel;
    public final Function3 state;

    public HandleHolder(ChannelReceiver value, Function3 job, Function3 cancel, RideScreenLambda state) {
        this.value = value;
        this.job = job;
        this.cancel = cancel;
        this.state = state;
    }
}
