// Stand-in for the Contivo runtime: an effect of four arguments.
package com.contivo.util.func;

public interface E4<A, B, C, D> {
    void e(A a, B b, C c, D d);
}
