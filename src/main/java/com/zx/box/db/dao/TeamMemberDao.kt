/*
 * Room access for t_team_member_info, where rows are addressed by the teamId and userId pair.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.TTeamMemberInfo

@Dao
interface TeamMemberDao {

    /**
     * Counts rows across every team, not the members of one team.
     */
    @Query("select count(*) from t_team_member_info")
    fun getMemberNum(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: TTeamMemberInfo)

    @Query("select count(*) from t_team_member_info where userId = :userId and teamId=:teamId")
    fun isExistMember(teamId: Long, userId: Long): Int

    /**
     * Matches by primary key and returns the rows changed, 0 when no stored row has that key.
     */
    @Update
    fun updateMember(info: TTeamMemberInfo):Int

    @Query("delete from t_team_member_info where userId = :userId and teamId=:teamId")
    fun deleteMember(teamId: Long, userId: Long)

    /**
     * Returns this user's rows across all teams.
     */
    @Query("select * from t_team_member_info where userId = :userId")
    fun getMember(userId: Long): List<TTeamMemberInfo>?

    @Query("select * from t_team_member_info where userId = :userId and teamId=:teamId limit 1")
    fun getMember(teamId: Long, userId: Long): TTeamMemberInfo?

    @Query("select * from t_team_member_info where teamId = :teamId")
    fun getTeamAllMember(teamId: Long): List<TTeamMemberInfo>?
}
