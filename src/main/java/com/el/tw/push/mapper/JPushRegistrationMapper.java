/*
 * Runs MyBatis SQL against S_USER_APP_PUSH, which maps an IDENTIFICATION to a REGISTRATION and a
 * PUSH_STATUS flag. Writes add, overwrite or null out the registration. Reads return only rows
 * whose PUSH_STATUS is 'YES'. The multi-identification query is built at call time by the nested
 * SqlProvider.
 */
package com.el.tw.push.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.Update;
import org.apache.ibatis.jdbc.SQL;

public interface JPushRegistrationMapper {

  /**
   * Keeps the row and its PUSH_STATUS, so later queries still match it but return a null
   * registration.
   */
  @Update("update S_USER_APP_PUSH set REGISTRATION=null "
      + "where IDENTIFICATION=#{identification,jdbcType=VARCHAR}")
  int cleanJPushRegistrationId(@Param("identification") String identification);

  /**
   * Every row with this identification gets the same registration, and each row's status is set
   * back to 'YES'.
   */
  @Update({ "update S_USER_APP_PUSH set REGISTRATION=#{registration},PUSH_STATUS='YES'",
      "where IDENTIFICATION=#{identification,jdbcType=VARCHAR}"})
  int updateJPushRegistrationId(@Param("registration") String registration,
      @Param("identification")String identification);

  @Update({"insert into S_USER_APP_PUSH(REGISTRATION,IDENTIFICATION,PUSH_STATUS)",
      "values(#{registration},#{identification},'YES')"})
  int addJPushRegistrationId(@Param("registration") String registration,
      @Param("identification") String identification);

  /**
   * Returns null both when no row matches and when the first matching row was cleared.
   */
  @Select({"select REGISTRATION from S_USER_APP_PUSH",
      " where PUSH_STATUS='YES' and IDENTIFICATION= #{identification,jdbcType=VARCHAR} LIMIT 1"})
  String queryJPushRegistrationValid(@Param("identification") String identification);

  @Select({"select REGISTRATION from S_USER_APP_PUSH",
      "where PUSH_STATUS='YES' and IDENTIFICATION= #{identification,jdbcType=VARCHAR}"})
  List<String> queryJPushRegistrationAll(@Param("identification") String identification);

  /**
   * COUNT skips null REGISTRATION values, so identifications whose rows have been cleared report
   * false.
   */
  @Select({"select COUNT(REGISTRATION)>0 from S_USER_APP_PUSH",
      "where PUSH_STATUS='YES' and IDENTIFICATION= #{identification,jdbcType=VARCHAR}"})
  boolean queryJPushRegistrationCount(@Param("identification") String identification);

  @SelectProvider(type = SqlProvider.class, method = SqlProvider.QUERY_JPUSH_REGISTRATION_ID_SQL)
  List<String> queryJPushRegistrationId(List<String> identifications);

  final class SqlProvider extends SQL {

    /**
     * MyBatis looks up the provider method by this name, so the value must equal the method name
     * below.
     */
    private static final String QUERY_JPUSH_REGISTRATION_ID_SQL = "queryJPushRegistrationIdSql";

    public String queryJPushRegistrationIdSql(List<String> identifications) {
      // The builder calls add clauses to this instance, and toString renders them. The two WHERE
      // calls are joined with AND.
      SELECT("REGISTRATION");
      FROM("S_USER_APP_PUSH");
      // The identifications are joined with commas as they stand, without quoting. For ["a","b"]
      // the clause reads IDENTIFICATION IN (a,b), and an empty list gives IN ().
      WHERE("IDENTIFICATION IN (" + String.join(",", identifications) + ")");
      WHERE("PUSH_STATUS = 'YES'");
      return toString();
    }
  }

}
