/*
 * Builds the "community" (home-care, 居家版) database chain the same way as SaasMybatisConfig: a
 * DataSource from spring.datasource.community, an SqlSessionFactory over the XML under
 * mapper/community with the table-split plugin, and the template the mappers in
 * com.cyderen.community.mapper are bound to.
 */
package com.cyderen.admin;

import javax.sql.DataSource;

import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * 居家版数据源及MyBatis配置
 */
@Configuration
@MapperScan(basePackages = "com.cyderen.community.mapper", sqlSessionTemplateRef = "communitySqlSessionTemplate")
public class CommunityMybatisConfig {

	@Bean(name = "communityDataSource")
	@ConfigurationProperties(prefix = "spring.datasource.community")
	public DataSource communityDataSource() {
		// The builder starts empty, and the @ConfigurationProperties prefix then binds the
		// properties under spring.datasource.community onto the returned DataSource.
		return DataSourceBuilder.create().build();
	}

	/**
	 * The bean takes its name, communitySqlSessionFactory, from the method name, and the template
	 * bean below selects it by that name.
	 */
	@Bean
	public SqlSessionFactory communitySqlSessionFactory(@Qualifier("communityDataSource") DataSource dataSource,
			Interceptor tableSplitInterceptor) throws Exception {
		SqlSessionFactoryBean bean = new SqlSessionFactoryBean();
		bean.setDataSource(dataSource);
		// MyBatis settings come from SaasMybatisConfig.newConfiguration rather than being built
		// here.
		bean.setConfiguration(SaasMybatisConfig.newConfiguration());
		// The injected tableSplitInterceptor is the only plugin on this factory.
		bean.setPlugins(new Interceptor[]{tableSplitInterceptor});
		// The classpath*: prefix searches every classpath root, and the single * matches only .xml
		// files directly inside mapper/community, not in subfolders.
		bean.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath*:mapper/community/*.xml"));
		// getObject builds the factory from the values set above, so every setter has to run
		// before this call.
		return bean.getObject();
	}

	@Bean
	public SqlSessionTemplate communitySqlSessionTemplate(@Qualifier("communitySqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
		return new SqlSessionTemplate(sqlSessionFactory);
	}
}
