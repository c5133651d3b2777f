// Stand-in for the Contivo runtime: the tags of a message.
package com.contivo.transform;

public enum Tag {
    FATAL, ERROR
}
