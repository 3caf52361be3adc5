/*
 * Builds the "saas" database chain: a DataSource, an SqlSessionFactory and an SqlSessionTemplate.
 * Each bean is injected into the next by qualifier name. The mapper interfaces in
 * com.cyderen.admin.mapper are bound to that template. The factory loads every XML mapper under
 * mapper/saas on the classpath, maps snake_case columns to camelCase fields and runs the table-split
 * plugin. Any failure while building it stops startup with a BaseException.
 */
package com.cyderen.admin;

import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.exception.BaseException;

import javax.sql.DataSource;

import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

/**
 * saas数据源及MyBatis配置
 *
 */
@Configuration
@MapperScan(basePackages = "com.cyderen.admin.mapper", sqlSessionTemplateRef  = "saasSqlSessionTemplate")
public class SaasMybatisConfig {
	private static final Logger log = LoggerFactory.getLogger(SaasMybatisConfig.class);
	@Bean(name = "saasDataSource")
	@Primary
	@ConfigurationProperties(prefix = "spring.datasource.saas")
	public DataSource saasDataSource() {
		// Connection settings come from spring.datasource.saas.*. @Primary makes this the
		// DataSource injected wherever no qualifier is given.
		return DataSourceBuilder.create().build();
	}
	

	@Bean
	public SqlSessionFactory saasSqlSessionFactory(@Qualifier("saasDataSource") DataSource dataSource, Interceptor tableSplitInterceptor) {
		SqlSessionFactoryBean bean = new SqlSessionFactoryBean();
		bean.setDataSource(dataSource);
		bean.setConfiguration(newConfiguration());
		bean.setPlugins(new Interceptor[]{tableSplitInterceptor});
		
		ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		try {
			// The classpath*: prefix collects matching XML files from every jar and directory on
			// the classpath, not just the first one found.
			bean.setMapperLocations(resolver.getResources("classpath*:mapper/saas/*.xml"));
			// getObject builds the factory, parsing the mapper XML at this point. Bad mapper XML
			// therefore surfaces in the catch below.
			return bean.getObject();
		} catch (Exception e) {
			log.error("读取机构端数据源失败", e);
			// The checked failure is rethrown as a BaseException with code 500, so the bean cannot
			// be created and the context fails to start.
			throw new BaseException("读取机构端数据源失败", ErrorCode.INTERNAL_ERROR);
		}
	}
	
	/** The mapper XML names columns in snake_case and the beans' fields in camelCase. */
	static org.apache.ibatis.session.Configuration newConfiguration() {
		org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
		configuration.setMapUnderscoreToCamelCase(true);
		return configuration;
	}

	@Bean
    public SqlSessionTemplate saasSqlSessionTemplate(@Qualifier("saasSqlSessionFactory") SqlSessionFactory sqlSessionFactory) throws Exception {
        // One template is shared by all mapped interfaces; it ties each SqlSession to the current
        // Spring transaction.
        SqlSessionTemplate template = new SqlSessionTemplate(sqlSessionFactory);
        return template;
    }
}
