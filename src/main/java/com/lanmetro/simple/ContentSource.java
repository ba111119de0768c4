package com.lanmetro.simple;

import cn.hutool.core.io.resource.Resource;

/**
 * A source of content: a stream, with reader and text helpers.
 */
public interface ContentSource extends Resource {
}
