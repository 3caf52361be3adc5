-- The tables of all programs. Loaded into both databases: aak (the organisation data) and
-- aak_community (admin's home-care data source). A table that several programs use holds the
-- union of the columns they need.
SET NAMES utf8mb4;
