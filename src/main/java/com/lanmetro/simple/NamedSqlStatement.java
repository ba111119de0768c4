package com.lanmetro.simple;

import cn.hutool.db.sql.NamedSql;

import java.util.Map;

/**
 * SQL with named parameters (:name, @name, ?name) turned into ? and its parameter list.
 */
public class NamedSqlStatement extends NamedSql {
    public NamedSqlStatement(String namedSql, Map<String, Object> paramMap) {
        super(namedSql, paramMap);
    }
}
