// Stand-in for authlib's PropertyMap: a profile's named properties (textures and the like), several values a name.
package com.mojang.authlib.properties;

import com.google.common.collect.ForwardingMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

public class PropertyMap extends ForwardingMultimap<String, Object> {
    private final Multimap<String, Object> properties = LinkedHashMultimap.create();

    @Override
    protected Multimap<String, Object> delegate() {
        return properties;
    }
}
