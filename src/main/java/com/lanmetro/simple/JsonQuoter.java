package com.lanmetro.simple;

import cn.hutool.json.JSONUtil;

public class JsonQuoter extends JSONUtil {
}
