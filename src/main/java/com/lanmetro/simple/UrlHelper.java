package com.lanmetro.simple;

import cn.hutool.core.util.URLUtil;

public class UrlHelper extends URLUtil {
}
