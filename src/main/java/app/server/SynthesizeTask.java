package app.server;

import app.beldelia.ibmwatson.core.IbmWatson;

import n.k_2;
import n.q.c.h;

/**
 * Starts synthesizing the text with the IBM Watson client.
 */
public final class SynthesizeTask extends n.q.c.i_2 implements n.q.b.a<k_2> {
    public final SynthesizeHandler owner;

    public final String text;

    public SynthesizeTask(SynthesizeHandler owner, String text) {
        super(0);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public Object invoke() {
        IbmWatson ibmWatson = owner.owner.watsonClient;
        if (ibmWatson != null) {
            ibmWatson.synthesize(text);
        } else {
            h.j("ibmWatson");
            throw null;
        }
        return k_2.a;
    }
}
