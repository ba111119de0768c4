package com.lanmetro.simple;

import cn.hutool.core.io.resource.ResourceUtil;

public class ResourceLocator extends ResourceUtil {
}
