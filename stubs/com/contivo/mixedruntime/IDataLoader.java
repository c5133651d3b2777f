// Stand-in for the Contivo runtime: a loader of extra data that a host may hand to an Input; this host hands none.
package com.contivo.mixedruntime;

public interface IDataLoader {
}
