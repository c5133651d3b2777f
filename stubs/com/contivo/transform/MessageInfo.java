// Stand-in for the Contivo runtime: what a runtime message is, by its tags.
package com.contivo.transform;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class MessageInfo {
    private final Set<Tag> tags = EnumSet.noneOf(Tag.class);

    public MessageInfo(Tag... tags) {
        this.tags.addAll(Arrays.asList(tags));
    }

    public boolean includesTag(Tag tag) {
        return tags.contains(tag);
    }
}
