package com.lanmetro.simple;

import cn.hutool.db.DbUtil;
import cn.hutool.db.sql.NamedSql;
import cn.hutool.core.collection.ArrayIter;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.db.StatementUtil;
import cn.hutool.db.handler.RsHandler;
import cn.hutool.db.sql.SqlBuilder;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

/**
 * sql执行器
 */
public class SqlRunner {

    /**
     * 执行插入语句
     *
     * @param conn   数据库连接
     * @param sql    SQL语句
     * @param params 参数
     * @return 主键，如果没有主键或者执行错误返回null
     * @throws SQLException SQL执行异常
     */
    public static Long insertAndGetKey(Connection conn, String sql, Object... params) throws SQLException {
        // Returns the first generated key as a long. Returns null when the driver reports no key
        // or the key cannot be read as a long.
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = StatementUtil.prepareStatement(conn, sql, params);
            ps.executeUpdate();

            rs = ps.getGeneratedKeys();
            if (null != rs && rs.next()) {
                try {
                    return rs.getLong(1);
                } catch (SQLException ignored) {
                    // ignore
                }
            }
            return null;
        } finally {
            // Both resources are closed even when execution throws.
            DbUtil.close(ps);
            DbUtil.close(rs);
        }
    }

    /**
     * 执行更新语句<br>
     * 此方法不会关闭Connection
     *
     * @param conn   数据库连接对象
     * @param sql    SQL
     * @param params 参数
     * @return 更新条目数
     * @throws SQLException SQL执行异常
     */
    public static int execute(Connection conn, String sql, Object... params) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = StatementUtil.prepareStatement(conn, sql, params);
            // Returns the affected row count; the connection stays open.
            return ps.executeUpdate();
        } finally {
            DbUtil.close(ps);
        }
    }

    /**
     * 执行存储过程
     *
     * @param conn   数据库连接对象
     * @param sql    SQL
     * @param params 参数
     * @return 成功与否
     * @throws SQLException SQL执行异常
     */
    public static boolean call(Connection conn, String sql, Object... params) throws SQLException {
        CallableStatement ps = null;
        try {
            ps = StatementUtil.prepareCall(conn, sql, params);
            // As JDBC execute defines, this is true only when the first result is a result set,
            // not a success flag.
            return ps.execute();
        } finally {
            DbUtil.close(ps);
        }
    }

    /**
     * 执行查询语句
     *
     * @param conn   数据库连接
     * @param sql    查询语句
     * @param params 参数
     * @return ResultSetHandler结果对象
     * @throws SQLException SQL执行异常
     */
    public static <T> T query(Connection conn, String sql, RsHandler<T> rsh, Map<String, Object> params) throws SQLException {
        // Named parameters are turned into positional SQL and a matching ordered value list before
        // the positional query runs.
        final NamedSql namedSql = new NamedSql(sql, params);
        return query(conn, namedSql.getSql(), rsh, namedSql.getParams());
    }

    /**
     * 执行查询
     *
     * @param <T>       处理结果类型
     * @param conn      数据库连接对象
     * @param sqlBuilder SQL构建器
     * @param rsh       结果集处理对象
     * @return 结果对象
     * @throws SQLException SQL执行异常
     */
    public static <T> T query(Connection conn, SqlBuilder sqlBuilder, RsHandler<T> rsh) throws SQLException {
        // The builder supplies parameter values in the same order as the placeholders in the SQL
        // it built.
        return query(conn, sqlBuilder.build(), rsh, sqlBuilder.getParamValueArray());
    }


    /**
     * 执行查询语句
     *
     * @param conn   数据库连接对象
     * @param sql    查询语句
     * @param params 参数
     * @param rsh    结果集处理对象
     * @return 结果对象
     * @throws SQLException SQL执行异常
     */
    public static <T> T query(Connection conn, String sql, RsHandler<T> rsh, Object... params) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = StatementUtil.prepareStatement(conn, sql, params);
            return handleResultSet(ps, rsh);
        } finally {
            DbUtil.close(ps);
        }
    }

    /**
     * 执行非查询语句<br>
     *
     * @param conn        数据库连接对象
     * @param sql         SQL
     * @param paramsBatch 参数列表
     * @return 每个SQL执行影响的行数
     * @throws SQLException SQL执行异常
     * @deprecated 请使用Iterable 方式的参数 {@link #executeBatch(Connection, String, Iterable)}
     */
    @Deprecated
    public static int[] executeBatch(Connection conn, String sql, Object[]... paramsBatch) throws SQLException {
        // The arrays are wrapped as an iterable, so both batch overloads share one path.
        return executeBatch(conn, sql, new ArrayIter<Object[]>(paramsBatch));
    }

    /**
     * 执行批量的PreparedStatement 执行<br>
     *
     * @param conn   数据库连接对象
     * @param sql    SQL
     * @param params 参数列表
     * @return 每个SQL执行影响的行数
     * @throws SQLException SQL执行异常
     */
    public static int[] executeBatch(Connection conn, String sql, Iterable<Object[]> params) throws SQLException {
        PreparedStatement ps = null;
        try {
            // Each element of params is one row of parameters. The whole batch runs in one call
            // and returns one count per row.
            ps = StatementUtil.prepareStatementForBatch(conn, sql, params);
            return ps.executeBatch();
        } finally {
            DbUtil.close(ps);
        }
    }

    /**
     * 使用自定义的PreparedStatement创建器执行查询
     *
     * @param <T>       处理结果类型
     * @param conn      数据库连接对象
     * @param psCreater PreparedStatement创建器
     * @param rsh       结果集处理对象
     * @return 结果对象
     * @throws SQLException SQL执行异常
     */
    public static <T> T query(Connection conn, Func1<Connection, PreparedStatement> psCreater, RsHandler<T> rsh) throws SQLException {
        PreparedStatement ps = null;
        try {
            ps = psCreater.call(conn);
            return handleResultSet(ps, rsh);
        } catch (Exception e) {
            // SQLException passes through unchanged. Any other exception from the creator or
            // handler is wrapped in RuntimeException.
            if (e instanceof SQLException) {
                throw (SQLException) e;
            }
            throw new RuntimeException(e);
        } finally {
            DbUtil.close(ps);
        }
    }

    /**
     * 执行非查询语句<br>
     *
     * @param conn   数据库连接对象
     * @param sqlArr SQL列表
     * @return 每个SQL执行影响的行数
     * @throws SQLException SQL执行异常
     */
    public static int[] executeBatch(Connection conn, String... sqlArr) throws SQLException {
        return executeBatch(conn, new ArrayIter<String>(sqlArr));
    }

    /**
     * 执行非查询语句<br>
     * 注意：调用此方法后不会关闭Connection
     *
     * @param conn   数据库连接对象
     * @param sqlArr SQL列表
     * @return 每个SQL执行影响的行数
     * @throws SQLException SQL执行异常
     */
    public static int[] executeBatch(Connection conn, Iterable<String> sqlArr) throws SQLException {
        // A plain statement takes complete SQL texts without parameters, each added as one batch
        // entry.
        Statement ps = null;
        try {
            ps = conn.createStatement();
            for (String sql : sqlArr) {
                ps.addBatch(sql);
            }
            return ps.executeBatch();
        } finally {
            DbUtil.close(ps);
        }
    }

    /**
     * 执行查询语句<br>
     *
     * @param ps     预声明语句{@link PreparedStatement}
     * @param rsh    结果集处理对象
     * @param params 参数
     * @return 结果对象
     * @throws SQLException SQL执行异常
     */
    public static <T> T query(PreparedStatement ps, RsHandler<T> rsh, Object... params) throws SQLException {
        // This variant neither prepares nor closes ps. The caller owns it and may run it again
        // with new params.
        StatementUtil.fillParams(ps, params);
        return handleResultSet(ps, rsh);
    }

    /**
     * 执行查询语句并将语句关闭
     *
     * @param <T>    结果集对象类型
     * @param ps     预声明语句{@link PreparedStatement}
     * @param rsh    结果集处理对象
     * @param params 参数
     * @return 结果对象
     * @throws SQLException SQL执行异常
     */
    public static <T> T queryAndClose(PreparedStatement ps, RsHandler<T> rsh, Object... params) throws SQLException {
        // Runs like query above, but ps is closed afterwards even when the handler throws.
        try {
            return query(ps, rsh, params);
        } finally {
            DbUtil.close(ps);
        }
    }

    /**
     * 处理结果集
     *
     * @param <T> 被处理结果类型
     * @param ps  预声明语句{@link PreparedStatement}
     * @param rsh 结果集处理对象
     * @return 处理后的结果对象
     * @throws SQLException SQL执行异常
     */
    public static <T> T handleResultSet(PreparedStatement ps, RsHandler<T> rsh) throws SQLException {
        ResultSet rs = null;
        try {
            // The result set is closed once the handler returns, so a handler must copy out what
            // it needs rather than return the ResultSet itself.
            rs = ps.executeQuery();
            return rsh.handle(rs);
        } finally {
            DbUtil.close(rs);
        }
    }

}
