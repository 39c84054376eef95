package b.d.b.a.a.v;

import b.d.b.a.e.a.hf;

/**
 * Stand-in for the ad SDK's rewarded video listener (the SDK is served by no registry). The
 * stand-in reports u (loaded), a(int) (failed to load), a(hf) (rewarded), l (completed) and
 * p (closed); r, k and q are never called by it.
 */
public interface c_2 {
    void r();

    void k();

    void l();

    void a(hf reward);

    void u();

    void q();

    void p();

    void a(int errorCode);
}
