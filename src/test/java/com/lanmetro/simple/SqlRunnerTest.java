/*
 * Runs SqlRunner's statement, insert, query and batch helpers against an in-memory H2 table of
 * foods, created before each test and dropped after it. Queries take positional ? parameters,
 * named :name parameters from a map, or a hutool SqlBuilder, and hutool handlers turn the result
 * into a single value.
 */
package com.lanmetro.simple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import cn.hutool.db.handler.NumberHandler;
import cn.hutool.db.handler.StringHandler;
import cn.hutool.db.sql.SqlBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;

public class SqlRunnerTest {
    private Connection conn;

    @Before
    public void open() throws SQLException {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the table
        // must be dropped in close to give each test an empty one.
        conn = DriverManager.getConnection("jdbc:h2:mem:runner;DB_CLOSE_DELAY=-1");
        SqlRunner.execute(conn, "CREATE TABLE food (id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(20), kcal INT)");
    }

    @After
    public void close() throws SQLException {
        SqlRunner.execute(conn, "DROP TABLE food");
        conn.close();
    }

    @Test
    public void insertReturnsTheKeyAndQueriesTakePositionalAndNamedParameters() throws SQLException {
        Long first = SqlRunner.insertAndGetKey(conn, "INSERT INTO food (name, kcal) VALUES (?, ?)", "米饭", 116);
        Long second = SqlRunner.insertAndGetKey(conn, "INSERT INTO food (name, kcal) VALUES (?, ?)", "鸡蛋", 144);
        // Auto-increment keys are consecutive here, so the second key is the first plus one.
        assertEquals(first + 1, second.longValue());
        assertEquals("鸡蛋", SqlRunner.query(conn, "SELECT name FROM food WHERE id = ?", new StringHandler(), second));
        // The named parameter :kcal is filled from the map by name.
        assertEquals("米饭", SqlRunner.query(conn, "SELECT name FROM food WHERE kcal = :kcal", new StringHandler(),
                Collections.<String, Object>singletonMap("kcal", 116)));
        SqlBuilder builder = SqlBuilder.create().append("SELECT SUM(kcal) FROM food");
        // The sum of both rows is 116 + 144 = 260.
        assertEquals(260, SqlRunner.query(conn, builder, new NumberHandler()).intValue());
    }

    @Test
    public void batchesRunEveryStatement() throws SQLException {
        // Each parameter row inserts one row, so both counts are 1.
        assertArrayEquals(new int[]{1, 1}, SqlRunner.executeBatch(conn, "INSERT INTO food (name, kcal) VALUES (?, ?)",
                new Object[]{"苹果", 52}, new Object[]{"香蕉", 89}));
        // After adding 1 to every row and deleting the banana row, one row remains, with 52 + 1 =
        // 53.
        SqlRunner.executeBatch(conn, Arrays.asList("UPDATE food SET kcal = kcal + 1", "DELETE FROM food WHERE name = '香蕉'"));
        assertEquals(53, SqlRunner.query(conn, "SELECT kcal FROM food", new NumberHandler()).intValue());
        // Only that row has more than 50 calories, so exactly one row is deleted.
        assertEquals(1, SqlRunner.execute(conn, "DELETE FROM food WHERE kcal > ?", 50));
    }
}
