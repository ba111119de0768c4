package com.lanmetro.simple;

import cn.hutool.db.StatementUtil;

public class StatementHelper extends StatementUtil {
}
