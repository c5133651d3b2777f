// Stand-in for the Contivo runtime: the constants of the runtime's messages, which the map names none of.
package com.contivo.mixedruntime;

public interface MessageConstants {
}
